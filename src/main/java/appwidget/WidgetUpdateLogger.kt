/*
 * Writes a fixed info-level Timber message for each widget state passed in.
 */
package appwidget

import com.daldazo.domain.models.appwidget.AppWidgetState

import timber.log.Timber

internal class WidgetUpdateLogger {

    suspend fun log(state: AppWidgetState) {
        Timber.i("Updating the widget while changes in the app happen")
    }
}
