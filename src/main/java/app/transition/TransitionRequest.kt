package app.transition

import androidx.compose.animation.core.MutableTransitionState
import kotlin.coroutines.Continuation

/**
 * A request to run [transitionState] to its shown state; the suspended caller's [continuation] is
 * kept here until the transition has settled.
 */
class TransitionRequest(val transitionState: MutableTransitionState<Boolean>) {
    var continuation: Continuation<Unit>? = null
}
