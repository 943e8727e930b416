/*
 * Renders design-system text in two forms. The String overload wraps its text and optional
 * annotations in an AnnotatedString and folds lineHeight into the style. It then calls the
 * AnnotatedString overload, which draws with the material Text. When onTextClick is given, that
 * overload keeps the latest text layout. It uses this layout to turn a tap's position into a
 * character offset.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.daldazo.ui.VwdTheme

/**
 * Text in the design system's style. [onTextClick], when given, receives the character offset of
 * a tap, so callers can resolve annotations such as links.
 */
@Composable
fun VWText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = VwdTheme.semColors.foregroundPrimary,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = VwdTheme.typography.vwdBody16Regular,
    onTextClick: ((Int) -> Unit)? = null,
) {
    // Kept across recompositions and replaced on every layout pass. It stays null until the first
    // layout, and taps arriving before then are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Without onTextClick, no pointer input is added, so touches are left to the caller's own
    // modifiers.
    val clickModifier = if (onTextClick != null) {
        // Keyed on the callback, so a new lambda instance restarts tap detection. A lambda created
        // anew on each recomposition restarts it every time.
        Modifier.pointerInput(onTextClick) {
            // getOffsetForPosition maps the tap to the nearest character offset. For example, a
            // tap over the first character gives 0, which callers can use to look up annotations.
            detectTapGestures { position ->
                layoutResult.value?.let { onTextClick(it.getOffsetForPosition(position)) }
            }
        }
    } else {
        Modifier
    }
    // The caller's modifier comes before the click handling. onTextLayout first stores the layout
    // for tap lookup, then forwards it to the caller's callback.
    Text(
        text = text,
        modifier = modifier.then(clickModifier),
        color = color,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
        style = style,
    )
}

/**
 * [VWText] for a plain [text], optionally styled by [annotations].
 */
@Composable
fun VWText(
    modifier: Modifier = Modifier,
    text: String,
    annotations: List<AnnotatedString.Range<AnnotatedString.Annotation>>? = null,
    color: Color = VwdTheme.semColors.foregroundPrimary,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = VwdTheme.typography.vwdBody16Regular,
    onTextClick: ((Int) -> Unit)? = null,
) {
    // softWrap is not passed, so this overload always wraps. Merging an Unspecified lineHeight
    // keeps the style's own value; a given one, such as 20 sp, replaces it.
    VWText(
        modifier = modifier,
        text = if (annotations == null) AnnotatedString(text) else AnnotatedString(text, annotations),
        color = color,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style.merge(TextStyle(lineHeight = lineHeight)),
        onTextClick = onTextClick,
    )
}
