/*
 * An app-wide shared flow of CarKeyKitEvents. emit is marked internal API, while any caller may
 * subscribe and gets back the collector's Job so it can stop listening.
 */
package technology.cariad.cat.carkeykitui.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.util.launchUpdateLogger

object CarKeyKitEventFlow {
    /**
     * With no replay or buffer, events emitted while no collector is active are lost, and emit
     * suspends until every collector takes the event.
     */
    private val events = MutableSharedFlow<CarKeyKitEvent>()

    @CatInternalApi
    suspend fun emit(carKeyKitEvent: CarKeyKitEvent) {
        events.emit(carKeyKitEvent)
    }

    fun subscribe(
        scope: CoroutineScope,
        block: suspend (CarKeyKitEvent) -> Unit
    ): Job {
        scope.launchUpdateLogger(events, TAG, this::class.java.simpleName)
        return events.asSharedFlow().onEach(block).launchIn(scope)
    }
}
