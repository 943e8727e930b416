package com.daldazo.ui.layer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Singleton object that manages bottom sheet events using a shared flow.
 *
 * Example:
 * ```
 * val scope = rememberCoroutineScope()
 * BottomSheetEventFlow.subscribe(scope) { event ->
 *    // Handle bottom sheet event
 * }
 * ```
 */
object BottomSheetEventFlow {
   /**
    * With no replay or buffer, an event emitted while nobody subscribes is lost, and emit waits
    * for every current subscriber.
    */
   private val eventFlow = MutableSharedFlow<BottomSheetEvent>()

   internal suspend fun emit(bottomSheetEvent: BottomSheetEvent) {
      eventFlow.emit(bottomSheetEvent)
   }

   public fun subscribe(scope: CoroutineScope, block: suspend (BottomSheetEvent) -> Unit): Job {
      // Cancelling the returned Job, or the scope, ends this subscription.
      return eventFlow.asSharedFlow().onEach(block).launchIn(scope)
   }
}
