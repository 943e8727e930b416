/*
 * Removes widget ids that are not in validWidgetIds from a Preferences snapshot, along with the
 * per-id entries keyed by them. When nothing is stored, or nothing is stale, the input object is
 * returned as is. Otherwise a mutable copy is edited and frozen again.
 */
package app.glance.widget2

import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Drops widget ids that are not in [validWidgetIds] from the stored id set and removes
 * their per-id preference entries.
 */
class RemoveStaleWidgetIds(
    val validWidgetIds: Set<String>
) {

    suspend operator fun invoke(prefs: Preferences): Preferences {
        // No stored id set means there is nothing to prune.
        val current = prefs[GlanceAppWidgetManager.g] ?: return prefs
        // The list is created only when the first stale id appears.
        var stale: MutableList<String>? = null
        for (id in current) {
            if (id !in validWidgetIds) {
                if (stale == null) {
                    stale = mutableListOf()
                }
                stale.add(id)
            }
        }
        if (stale.isNullOrEmpty()) return prefs

        return prefs.toMutablePreferences().apply {
            set(
                GlanceAppWidgetManager.g,
                current - stale
            )
            
            for (id in stale) {
                // Keys are rebuilt the same way they were written, from d plus the id.
                val instancePrefKey = WidgetPrefKeys.prefKey(GlanceAppWidgetManager.d, id)
                remove(instancePrefKey)
            }
        }.toPreferences()
    }
}
