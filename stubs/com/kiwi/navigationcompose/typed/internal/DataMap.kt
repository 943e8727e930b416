// Stand-in for navigation-compose-typed: argument values looked up by name.
package com.kiwi.navigationcompose.typed.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** Argument values by name, as strings. */
interface DataMap {
    fun get(name: String): String?
}

/** The arguments held in a [Bundle]. */
class BundleDataMap(private val bundle: Bundle) : DataMap {
    @Suppress("DEPRECATION")
    override fun get(name: String): String? = bundle.get(name)?.toString()
}

/** The arguments held in a [SavedStateHandle]. */
internal class SavedStateDataMap(private val handle: SavedStateHandle) : DataMap {
    override fun get(name: String): String? = handle.get<Any?>(name)?.toString()
}
