/*
 * Sends app widget update broadcasts when the widget state or the device configuration changes.
 * start launches, in the given scope, a collector of both flows plus a one-off immediate
 * broadcast; stop cancels and clears both jobs, so a later start launches them again.
 */
package com.daldazo.appwidget.domain

import android.content.res.Configuration
import com.daldazo.domain.models.appwidget.AppWidgetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CheckAppWidgetSubscriptionUseCase(
    private val getAppWidgetStatusUseCase: () -> Flow<AppWidgetState>,
    private val onConfigChangedFlow: () -> Flow<Configuration>,
    private val coroutineScope: CoroutineScope,
    private val sendAppWidgetUpdateBroadcastUseCase: SendAppWidgetUpdateBroadcastUseCase,
    internal val appWidgetIdsProvider: AppWidgetIdsProvider,
) {

    private var subscriptionJob: Job? = null
    private var widgetJob: Job? = null

    fun start() {
        Timber.i("Starting checking observing changes for widget")
        // The null checks make repeated start calls harmless; only the first call since the last
        // stop launches each job.
        if (widgetJob == null) {
            widgetJob = coroutineScope.launch {
                combine(
                    getAppWidgetStatusUseCase(),
                    onConfigChangedFlow(),
                ) { status, configuration ->
                    Pair(status, configuration)
                }.collect {
                    // The combined pair is ignored: combine only emits after both flows have
                    // produced a value, then again on each later change of either.
                    sendAppWidgetUpdateBroadcastUseCase()
                }
            }
        }
        if (subscriptionJob == null) {
            subscriptionJob = coroutineScope.launch {
                sendAppWidgetUpdateBroadcastUseCase()
            }
        }
    }

    fun stop() {
        Timber.i("Stopping checking observing changes for widget")
        subscriptionJob?.cancel()
        subscriptionJob = null
        widgetJob?.cancel()
        widgetJob = null
    }
}
