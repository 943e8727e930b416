/*
 * Reports a widget status failure to Timber at error level, with the throwable.
 */
package appwidget

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class WidgetErrorLogger {

    suspend fun log(fc: FlowCollector<*>, err: Throwable) {
        Timber.e(err, "AppWidgetStatusError")
    }
}
