/*
 * Installs a tap detector on text, passing each tap to UrlTapHandler with the layout-result state
 * (null until the text is laid out), the annotated text and the onTap callback that receives a
 * String.
 */
package app.consent.wiring

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.htmltext.UrlTapHandler

class TapGestureHandler(val state: MutableState<TextLayoutResult?>, val text: AnnotatedString, val onTap: (String) -> Unit) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = UrlTapHandler(state, text, onTap, 1))
    }
}
