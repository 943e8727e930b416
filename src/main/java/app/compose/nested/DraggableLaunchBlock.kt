package app.compose.nested

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The slider's tap end, launched on each tap: a user-input drag without steps (it only stops a
 * running drag animation), then the gesture-end action held in [gestureEndAction] with velocity 0.
 * The continuation argument of the callers' form is not kept; [kind] is the callers' index (2).
 */
class DraggableLaunchBlock(
    private val draggableState: DraggableState,
    private val gestureEndAction: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        draggableState.drag(MutatePriority.UserInput) { }
        (gestureEndAction.value as (Float) -> Unit).invoke(0f)
    }
}
