package app.gesture

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Consume all pointer events
 * function run infinitely so it has to be canceled either externally or by putting sibling parallel blocking into composable 'coroutineScope'
 */
suspend fun AwaitPointerEventScope.consumeAllPointerEvents() {
    // Never returns normally; only cancellation of the enclosing coroutine ends it.
    while (true) {
        // Initial pass consumes each change before descendants see it, so children receive no
        // usable input.
        val event = awaitPointerEvent(PointerEventPass.Initial)

        event.changes.forEach {
            it.consume()
        }
    }
}

suspend fun AwaitPointerEventScope.awaitAllPointersUpEvents() {
    awaitAllPointersUp()
}
