/*
 * Matches an item against a filter set, where kind picks how: key membership (0), intent matching
 * (1), or activity matching (any other value).
 */
package app.bridge3

import android.app.Activity
import android.content.Intent

import androidx.window.embedding.ActivityFilter

import io.opentelemetry.api.common.AttributeKey

import java.util.function.Predicate

class ActivityFilterPredicate(val filters: Set<*>,
    val kind : Int
) : Predicate<Any?> {
    override fun test(item: Any?): Boolean {
        when (kind) {
            0 -> return filters.contains(item as AttributeKey<*>?)
            1 -> {
                // A null intent only fails at the !! when the set holds a filter, because any
                // returns false on an empty set first.
                val intent = item as Intent?
                return filters.any { (it as ActivityFilter).matchesIntent(intent!!) }
            }
            else -> {
                val activity = item as Activity?
                return filters.any { (it as ActivityFilter).matchesActivity(activity!!) }
            }
        }
    }

}
