package com.daldazo.appwidget.daemons

import android.content.Context
import app.widget.log.WidgetLogCollector
import com.daldazo.appwidget.domain.AppWidgetIdsProvider
import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Logs an error each time the app comes to the foreground while placed widgets were last redrawn
 * longer ago than their periodic update (15 minutes, the widget worker's interval) allows.
 */
class LogWidgetDaemon(
    private val context: Context,
    val eventsSource: () -> Flow<Boolean>,
    private val appWidgetIdsProvider: AppWidgetIdsProvider,
) : Daemon() {

    override suspend fun initJob(): Job = coroutineScope {
        launch { eventsSource().collect(WidgetLogCollector(this@LogWidgetDaemon)) }
    }

    /**
     * The minutes since the widgets were last redrawn (the time AppWidgetUiRefreshDelegate stores),
     * the placed widgets' ids, and whether that is stale.
     */
    fun shouldLog(): Triple<Long, IntArray, Boolean> {
        val lastUpdated = context.getSharedPreferences("com.daldazo.widget.WIDGET_SHARED_PREFS_NAME", Context.MODE_PRIVATE)
            .getLong("com.daldazo.widget.PREFS_LAST_UPDATED_TIME", 0L)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastUpdated)
        val ids = appWidgetIdsProvider.getAppWidgetsIds()
        return Triple(minutes, ids, ids.isNotEmpty() && minutes > 15)
    }
}
