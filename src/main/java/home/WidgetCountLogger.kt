/*
 * Writes an info-level Timber log with the number of widgets produced.
 */
package home

import timber.log.Timber

object WidgetCountLogger {
    suspend fun log(widgets: List<*>) {
        Timber.i("Producing ${widgets.size} widgets")
    }
}
