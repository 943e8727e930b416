package app.htmltext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Returns a tap callback that passes the target of a tapped "url" annotation of [text] to [onUrlClick].
 * Taps are ignored until a layout is available in [layoutResult].
 */
internal fun urlTapHandler(
    layoutResult: MutableState<TextLayoutResult?>,
    text: AnnotatedString,
    onUrlClick: (String) -> Unit,
): (Offset) -> Unit =
    { offset ->
        val layout = layoutResult.value
        if (layout != null) {
            // Maps the tap to the nearest character, so taps past the end of a line still resolve
            // to a character.
            val charOffset = layout.getOffsetForPosition(offset)
            // Only the first annotation at that character is checked. If it is not tagged "url",
            // the tap is ignored.
            val annotation = text.getStringAnnotations(charOffset, charOffset).firstOrNull()
            if (annotation != null && annotation.tag == "url") {
                onUrlClick(annotation.item)
            }
        }
    }
