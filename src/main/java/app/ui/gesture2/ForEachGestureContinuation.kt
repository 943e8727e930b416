/*
 * Holds a pointer input block so it can later be run as a suspend call that restarts the block for
 * each gesture.
 */
package app.ui.gesture2

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

private class ForEachGestureContinuation(
    private val scope: PointerInputScope,
    private val block: suspend PointerInputScope.() -> Unit
) {
    suspend operator fun invoke() {
        scope.forEachGesture(block)
    }
}
