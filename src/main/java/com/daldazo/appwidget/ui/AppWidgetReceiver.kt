/*
 * Routes widget-host broadcasts to background work and to widget UI refreshes. Enable, disable,
 * update and sign-in changes start, stop or reschedule periodic WorkManager jobs through helper
 * functions. onReceive passes app-defined intent extras to worker status calls or to the injected
 * refresh delegate. Refreshes and resizes launch on an injected coroutine scope instead of running
 * inside the callback. Resizes turn the new maximum height into flags that decide whether fuel
 * percentages show.
 */
package com.daldazo.appwidget.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.daldazo.appwidget.domain.workers.AppWidgetImageWorker
import com.daldazo.appwidget.domain.workers.AppWidgetWorker
import com.daldazo.appwidget.domain.workers.enqueueWidgetDisabled
import com.daldazo.appwidget.domain.workers.enqueueWidgetStarted
import com.daldazo.appwidget.domain.workers.enqueueWidgetUpdate
import com.daldazo.appwidget.domain.workers.widgetCancelUniqueWorkers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class AppWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {

    /**
     * Koin injects these properties, so each dependency is fetched from the container when it is
     * first read.
     */
    override val glanceAppWidget: AppWidget by inject()
    private val scope: CoroutineScope by inject()
    private val uiRefreshDelegate: AppWidgetUiRefreshDelegate by inject()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // REPLACE cancels any periodic work already queued under the same unique name, so enabling
        // the first instance restarts its schedule.
        enqueueWidgetStarted(WorkManager.getInstance(context), ExistingPeriodicWorkPolicy.REPLACE)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        enqueueWidgetDisabled(WorkManager.getInstance(context))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base receiver runs first, so standard widget broadcasts still reach onUpdate and the
        // other overrides before the custom extras are checked.
        super.onReceive(context, intent)

        val provider = ComponentName(context, javaClass)
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)

        // With no placed instances of this provider, custom refresh and auth extras are ignored.
        if (appWidgetIds.isEmpty()) {
            return
        }

        when {
            // Only the first matching extra is handled; an intent that carries several of these
            // keys triggers one branch.
            intent.hasExtra("com.daldazo.widget.APPWIDGET_UPDATE") -> {
                // A missing flag reads as false, so a refresh is not requested.
                val needsRefresh = intent.getBooleanExtra("com.daldazo.widget.EXTRA_NEEDS_REFRESH", false)
                AppWidgetWorker.updateWidgetStatus(context, needsRefresh)
                AppWidgetImageWorker.updateWidgetImage(context)
            }
            intent.hasExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI") -> {
                scope.launch {
                    uiRefreshDelegate.refreshWidgetUi(glanceAppWidget)
                }
            }
            intent.hasExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_LOADING") -> {
                scope.launch {
                    uiRefreshDelegate.updateWidgetToShowLoading(glanceAppWidget)
                }
            }
            intent.hasExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_IMAGE") -> {
                scope.launch {
                    uiRefreshDelegate.refreshWidgetVehicleImage(
                        glanceAppWidget,
                        intent.getStringExtra("com.daldazo.widget.EXTRA_APP_WIDGET_IMAGE"),
                    )
                }
            }
            intent.hasExtra("com.daldazo.widget.EXTRA_AUTHENTICATION_CHANGE") -> {
                // A missing flag reads as true, so an auth-change intent without it reschedules
                // updates instead of cancelling them.
                val isAuthenticated = intent.getBooleanExtra("com.daldazo.widget.EXTRA_IS_AUTHENTICATED", true)

                if (!isAuthenticated) {
                    widgetCancelUniqueWorkers(WorkManager.getInstance(context))
                } else {
                    // UPDATE keeps the existing periodic schedule while applying the new work
                    // request.
                    enqueueWidgetUpdate(WorkManager.getInstance(context), ExistingPeriodicWorkPolicy.UPDATE)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // CANCEL_AND_REENQUEUE drops the running periodic job and starts a fresh one on each
        // system update.
        enqueueWidgetUpdate(WorkManager.getInstance(context), ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // getInt returns 0 when the key is absent, which makes both percentage flags false.
        val newHeight: Int = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val manager: GlanceAppWidgetManager = GlanceAppWidgetManager(context)
        val glanceId: GlanceId = manager.getGlanceIdBy(appWidgetId)

        Timber.tag("AppWidgetReceiver").d("widget : newHeight = $newHeight")
        // For example, a height of 100 gives showFuelPercentage true (100 ≥ 90) and
        // showFuelPercentagesForSmallBox false (100 < 105).
        scope.launch {
            // The fuel percentages show from the heights the constants below name.
            uiRefreshDelegate.updateWidgetOnResize(
                glanceAppWidget,
                glanceId,
                showFuelPercentage = newHeight >= MIN_HEIGHT_TO_SHOW_FUEL_PERCENTAGE,
                showFuelPercentagesForSmallBox = newHeight >= MIN_HEIGHT_TO_SHOW_FUEL_PERCENTAGE_ON_SMALL_BOX,
                newHeight = newHeight.toFloat(),
            )
        }
    }

    companion object {
        const val WIDGET_FULL_HEIGHT = 118
        /**
         * These thresholds are compared with OPTION_APPWIDGET_MAX_HEIGHT, which is in dp.
         */
        const val MIN_HEIGHT_TO_SHOW_FUEL_PERCENTAGE = 90
        const val MIN_HEIGHT_TO_SHOW_FUEL_PERCENTAGE_ON_SMALL_BOX = 105
    }
}
