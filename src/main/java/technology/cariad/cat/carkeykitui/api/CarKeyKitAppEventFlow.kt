/*
 * A process-wide bus through which the host app passes CarKeyKitAppEvents to collectors inside
 * this module. emit suspends on one shared flow, subscribe starts a collector in the caller's
 * scope that runs block for each event, and subscribeOnlyOnce starts one only while no collector
 * is active. A collector lives until its scope is cancelled.
 */
package technology.cariad.cat.carkeykitui.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.util.launchUpdateLogger

object CarKeyKitAppEventFlow {
    /**
     * With no replay or buffer, emit suspends until every active collector has taken the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<CarKeyKitAppEvent>()

    suspend fun emit(carKeyKitAppEvent: CarKeyKitAppEvent) {
        events.emit(carKeyKitAppEvent)
    }

    internal fun getSubscriptionCount() = events.subscriptionCount.value

    internal fun subscribe(
        scope: CoroutineScope,
        block: suspend (CarKeyKitAppEvent) -> Unit
    ) {
        Logger.d(TAG) { "Subscribing to car key app events." }
        scope.launchUpdateLogger(
            events,
            TAG,
            this::class.java.simpleName
        )
        // The Job from launchIn is discarded, so this collector stops only when scope is
        // cancelled.
        events.asSharedFlow().onEach(block).launchIn(scope)
    }

    internal fun subscribeOnlyOnce(
        scope: CoroutineScope,
        block: suspend (CarKeyKitAppEvent) -> Unit
    ) {
        // Only one subscriber is allowed; further subscriptions are ignored.
        if (getSubscriptionCount() > 0) {
            Logger.w(TAG) { "Subscribing by another flow." }
            return
        }
        subscribe(scope, block)
    }
}
