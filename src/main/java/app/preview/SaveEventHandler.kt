package app.preview

import com.daldazo.ui.layer.BottomSheetEvent
import kotlin.coroutines.Continuation

/** Calls [onSave] when the bottom sheet reports a save click. */
class SaveEventHandler(
    private val onSave: () -> Unit,
) : Function2<BottomSheetEvent, Continuation<Unit>, Any?> {
    override fun invoke(event: BottomSheetEvent, continuation: Continuation<Unit>): Any? {
        // Any other event is ignored.
        if (event == BottomSheetEvent.SaveClicked) {
            onSave()
        }
        // Returns without suspending, so the continuation is never used.
        return Unit
    }
}
