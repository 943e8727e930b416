/*
 * A process-wide relay: BottomSheet publishes events here, and other code collects them in a scope
 * of its choosing.
 */
package com.daldazo.lorvenia.resources.composables.modals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object BottomSheetEventFlow {
    /**
     * With no replay or buffer, an event is dropped if nothing is collecting, and emit suspends
     * until every current collector has received it.
     */
    private val _events = MutableSharedFlow<BottomSheetEvent>()

    internal suspend fun emit(bottomSheetEvent: BottomSheetEvent) {
        _events.emit(bottomSheetEvent)
    }

    fun subscribe(scope: CoroutineScope, block: suspend (BottomSheetEvent) -> Unit): Job {
        // Cancelling the returned Job, or the scope, ends this subscription.
        return _events.asSharedFlow().onEach(block).launchIn(scope)
    }
}
