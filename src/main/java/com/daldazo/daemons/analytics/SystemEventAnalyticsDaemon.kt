package com.daldazo.daemons.analytics

import analytics.SystemEventCollector
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.analytics.SystemEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Tracks the app's system events: push notifications disabled (once, when it starts), then the
 * app going to the foreground and to the background, each time ([SystemEventCollector]).
 */
class SystemEventAnalyticsDaemon(
    val eventFlow: () -> Flow<Boolean>,
    val isPushEnabled: () -> Boolean,
    @JvmField val trackSystemEvent: (SystemEvent) -> Unit,
) : Daemon() {

    fun trackEvent(event: SystemEvent) = trackSystemEvent(event)

    override suspend fun initJob(): Job = coroutineScope {
        launch { SystemEventCollector(this@SystemEventAnalyticsDaemon).collectEvents() }
    }
}
