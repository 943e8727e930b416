package com.daldazo.appwidget.domain

import android.content.Context
import android.content.Intent

/**
 * Sends the widget update broadcast that AppWidgetReceiver turns into a status and image update.
 */
class SendAppWidgetUpdateBroadcastUseCase(
    private val appContext: Context,
) {
    operator fun invoke(action: AppWidgetAction = AppWidgetAction.UpdateWidgetWithoutApi) {
        val intentUpdate = Intent("android.appwidget.action.APPWIDGET_UPDATE").apply {
            putExtra("com.daldazo.widget.APPWIDGET_UPDATE", true)
            putExtra("com.daldazo.widget.EXTRA_NEEDS_REFRESH", action.needsRefresh)
        }
        appContext.sendBroadcast(intentUpdate)
    }
}
