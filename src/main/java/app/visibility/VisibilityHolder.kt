package app.visibility

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * Holds a visibility flag and the suspended caller's [continuation], kept until whatever shows the
 * content reports that it is visible.
 */
class VisibilityHolder(val visible: MutableState<Boolean>) {
    var continuation: Continuation<Unit>? = null
}
