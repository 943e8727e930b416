package com.daldazo.appwidget.domain

import android.content.Context
import android.content.Intent

/**
 * Tells the widget receiver that the user logged in or out, so it schedules or cancels its
 * update work.
 */
class SendAuthenticationChangeBroadcastUseCase(
    private val appContext: Context,
) {
    operator fun invoke(isAuthenticated: Boolean) {
        val intent = Intent("android.appwidget.action.APPWIDGET_UPDATE").apply {
            putExtra("com.daldazo.widget.EXTRA_AUTHENTICATION_CHANGE", true)
            putExtra("com.daldazo.widget.EXTRA_IS_AUTHENTICATED", isAuthenticated)
        }
        appContext.sendBroadcast(intent)
    }
}
