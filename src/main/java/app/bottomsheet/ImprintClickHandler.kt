/*
 * Forwards imprint-click bottom-sheet events to the callback, or runs the callback under
 * runInterruptible so that cancellation interrupts it.
 */
package app.bottomsheet

import com.daldazo.lorvenia.resources.composables.modals.BottomSheetEvent

class ImprintClickHandler(private val onImprint: () -> Unit) {

    suspend fun handle(event: BottomSheetEvent) {
        // Any other event type is ignored.
        if (event is BottomSheetEvent.ImprintClicked) {
            onImprint()
        }
    }

    suspend fun handleInterruptible() {
        kotlinx.coroutines.runInterruptible {
            onImprint()
        }
    }
}
