package com.daldazo.appwidget.daemons

import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.appwidget.domain.SendAuthenticationChangeBroadcastUseCase
import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps the home screen widget in step with the session: it starts the widget subscription, and
 * on every change of the authentication state tells the widget receiver and starts or stops the
 * subscription.
 */
internal class SubscribeToChangesForWidgetDaemon(
    internal val subscription: CheckAppWidgetSubscriptionUseCase,
    private val isAuthenticated: () -> Flow<Boolean>,
    private val sendAuthenticationChangeBroadcastUseCase: SendAuthenticationChangeBroadcastUseCase,
) : Daemon() {

    override suspend fun initJob(): Job = coroutineScope {
        launch { updateWidgetJobsOnAuthenticationChange() }
        launch { subscription.start() }
    }

    internal suspend fun updateWidgetJobsOnAuthenticationChange() {
        isAuthenticated().collect { updateWidgetSubscription(it) }
    }

    internal fun updateWidgetSubscription(isAuthenticated: Boolean) {
        sendAuthenticationChangeBroadcastUseCase(isAuthenticated)
        if (isAuthenticated) {
            subscription.start()
        } else {
            subscription.stop()
        }
    }
}
