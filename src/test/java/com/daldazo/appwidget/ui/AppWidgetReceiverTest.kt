package com.daldazo.appwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Intent
import com.daldazo.lorvenia.HostRunner
import com.daldazo.lorvenia.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home-screen widget is joined to the app: the manifest registers its receiver for the
 * widget updates, and after the start the receiver gets its Glance widget from the app's Koin
 * modules.
 */
@RunWith(HostRunner::class)
class AppWidgetReceiverTest {

    @Test
    fun widgetReceiverIsRegisteredAndGetsItsWidget() {
        val context = StartApp.launch(null).applicationContext
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0
        )
        assertEquals(
            listOf(AppWidgetReceiver::class.java.name),
            receivers.map { it.activityInfo.name },
        )
        assertTrue(AppWidgetReceiver().glanceAppWidget is AppWidget)
    }
}
