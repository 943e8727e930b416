package com.daldazo.lorvenia

import android.app.Application
import android.util.TypedValue
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each resource that the build's code names (`R.<type>.<name>` or its number; the build lists them
 * in named-resources.txt, see tools/missing_resources.py) is in the table that the app loads,
 * under the id that its R class holds, and has a value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NamedResourcesTest {

    @Test
    fun everyNamedResourceIsInTheTable() {
        val resources = RuntimeEnvironment.getApplication().resources
        val rows = javaClass.getResource("/named-resources.txt")!!.readText().lines().filter { it.isNotBlank() }
        val missing = rows.filterNot { row ->
            val (type, name, id) = row.split(' ')
            val value = id.removePrefix("0x").toLong(16).toInt()
            runCatching {
                // Names with dots (library styles) stand with underscores in R classes.
                resources.getResourceName(value).substringAfter(':').replace('.', '_') == "$type/$name" &&
                    (type in setOf("id", "attr", "style", "plurals", "array", "layout") ||
                        TypedValue().also { resources.getValue(value, it, true) }.type != TypedValue.TYPE_NULL)
            }.getOrDefault(false)
        }
        assertEquals(emptyList<String>(), missing)
    }
}
