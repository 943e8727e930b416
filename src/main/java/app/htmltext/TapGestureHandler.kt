package app.htmltext

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Pointer input handler that forwards taps on "url" annotations of [text] to [onUrlClick].
 */
internal fun urlTapGestureHandler(
    layoutResult: MutableState<TextLayoutResult?>,
    text: AnnotatedString,
    onUrlClick: (String) -> Unit,
): PointerInputEventHandler =
    PointerInputEventHandler {
        // layoutResult is read when each tap happens, so a layout set after this handler starts is
        // still used.
        detectTapGestures(onTap = urlTapHandler(layoutResult, text, onUrlClick))
    }
