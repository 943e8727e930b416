package app.callbacks6

import app.swipe.SwipeDirection
import io.ktor.utils.io.ByteReadChannel

class CallbackWrapper(
    @JvmField val kind: Int,
    @JvmField val action: () -> Any?,
) : (Any?) -> Any? {

    /**
     * Kind picks the call shape. Only kind 1 reads the argument, and any other argument type there
     * throws. All kinds but 1 and 2 return Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { action(); Unit } // (LocalDate) -> Unit
        1 -> { // (SwipeDirection) -> Boolean — SwipeableItem
            when (arg as SwipeDirection) {
                SwipeDirection.END_TO_START -> action()
                SwipeDirection.NONE -> {}
            }
            // Reports the swipe as handled even for NONE, when the action did not run.
            true
        }
        2 -> action() as ByteReadChannel // (HttpResponse) -> ByteReadChannel
        3 -> { action(); Unit } // (Unit) -> Unit
        4 -> { action(); Unit } // (Boolean) -> Unit
        5 -> { action(); Unit } // (SubscribeFlowResult) -> Unit
        6 -> { action(); Unit } // (SubscribeFlowResult) -> Unit
        7 -> { action(); Unit } // (OnBackPressedCallback) -> Unit
        else -> { action(); Unit } // (SubscribeFlowResult) -> Unit
    }
}
