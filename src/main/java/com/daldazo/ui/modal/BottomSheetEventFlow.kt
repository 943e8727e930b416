/*
 * Acts as a process-wide bus: module code emits bottom sheet events and each subscriber collects
 * them until its Job is cancelled.
 */
package com.daldazo.ui.modal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object BottomSheetEventFlow {
    /**
     * With no replay or buffer, events emitted with no subscriber are dropped.
     */
    private val events = MutableSharedFlow<BottomSheetEvent>()

    internal suspend fun emit(bottomSheetEvent: BottomSheetEvent) = events.emit(bottomSheetEvent)

    fun subscribe(scope: CoroutineScope, block: suspend (BottomSheetEvent) -> Unit): Job = events
        .asSharedFlow()
        .onEach(block)
        .launchIn(scope)
}
