package app.htmltext

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.composables.text.toAnnotatedString
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Like [HtmlText], but automatically appends a trailing chevron icon directly after the
 * final character of the text. If the chevron would otherwise start the last line on its
 * own, the last word is moved to a new line so the chevron stays next to it.
 *
 * @param html The HTML string to display.
 * @param style The style to be applied to the text.
 * @param modifier Optional [Modifier] for this element.
 * @param spanStyles Styles passed on to the conversion of the HTML into an annotated string.
 * @param color Text color. Defaults to [Color.Unspecified].
 * @param fontSize Font size. Defaults to [TextUnit.Unspecified].
 * @param fontStyle Font style. Defaults to `null`.
 * @param fontWeight Font weight. Defaults to `null`.
 * @param fontFamily Font family. Defaults to `null`.
 * @param letterSpacing Letter spacing. Defaults to [TextUnit.Unspecified].
 * @param textDecoration Text decoration. Defaults to `null`.
 * @param textAlign Text alignment. Defaults to `null`.
 * @param lineHeight Line height. Defaults to [TextUnit.Unspecified].
 * @param overflow Overflow strategy. Defaults to [TextOverflow.Clip].
 * @param maxLines Maximum number of lines. Defaults to [Int.MAX_VALUE].
 * @param onTextLayout Called when the text layout is computed. Defaults to a no-op.
 * @param useSecondaryAccent Whether the chevron uses the secondary accent color.
 * @param onUrlClick Callback invoked when a `<a href="...">` link in the HTML is tapped.
 * Defaults to `null` (link is a no-op).
 */
@Composable
fun HtmlTextWithChevron(
    html: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    spanStyles: Map<String, SpanStyle> = emptyMap(),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    useSecondaryAccent: Boolean = false,
    onUrlClick: ((String) -> Unit)? = null,
) {
    // BoxWithConstraints supplies the constraints used in the measurement below, so the wrap check
    // uses the width the text is shown in.
    BoxWithConstraints(modifier) {
        // Tint for the chevron.
        val sp = if (useSecondaryAccent) VwdTheme.semColors.accentSecondarySubdued else VwdTheme.semColors.accentSubdued
        // The id must match the placeholderId passed to every toAnnotatedString call, or the
        // chevron is not drawn.
        val inlineContent =
            mapOf(
                "chevronId" to
                    InlineTextContent(
                        Placeholder(width = 20.sp, height = 12.sp, placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom),
                    ) {
                        ChevronIconContent(tint = sp)
                    },
            )

        // The check below treats a last line that starts at or after basePlainText.length as
        // holding no text of its own, only the chevron.
        val basePlainText =
            SpannedString(
                SpannableStringBuilder().apply {
                    append(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    // The trailing space lets the line break fall before the chevron. The word
                    // search below relies on this space always being the last character.
                    append(' ')
                },
            )

        // This string is used only for measuring. The trailing space is never shown.
        val annotatedStringWithChevron =
            basePlainText
                .toAnnotatedString(
                    spanStyles,
                    placeholderId = "chevronId",
                )

        // Kept across recompositions so the measurer is not rebuilt on every pass.
        val textMeasurer = rememberTextMeasurer()

        val textLayoutResult =
            remember(
                annotatedStringWithChevron,
                constraints,
                style,
                fontSize,
                fontWeight,
                textAlign,
                lineHeight,
                fontFamily,
                textDecoration,
                fontStyle,
                letterSpacing,
                overflow,
                maxLines,
            ) {
                // Measured with the same style values and line limits as the HtmlText below, so
                // the wrap seen here matches the one shown.
                textMeasurer.measure(
                    text = annotatedStringWithChevron,
                    style =
                        style.merge(
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            textAlign = textAlign ?: TextAlign.Unspecified,
                            lineHeight = lineHeight,
                            fontFamily = fontFamily,
                            textDecoration = textDecoration,
                            fontStyle = fontStyle,
                            letterSpacing = letterSpacing,
                        ),
                    overflow = overflow,
                    maxLines = maxLines,
                    constraints = constraints,
                )
            }

        // If the chevron would start the last line on its own, move the last word
        // onto a new line so the chevron sits right after it.
        val adjustedAnnotatedString =
            if (textLayoutResult.getLineStart(textLayoutResult.lineCount - 1) >= basePlainText.length) {
                // The loop keeps the last two space positions. lastSpaceIdx always ends on the
                // appended trailing space, so previousSpaceIdx is the space before the last word.
                // Example: "Open the app " has spaces at 4, 8 and 12, so previousSpaceIdx is 8 and
                // the result is "Open the\napp".
                val text = basePlainText
                var previousSpaceIdx = -1
                var lastSpaceIdx = -1
                for (i in 0 until text.length) {
                    if (text[i] == ' ') {
                        previousSpaceIdx = lastSpaceIdx
                        lastSpaceIdx = i
                    }
                }
                // A single word has no earlier space to break at, so the text stays as it is and
                // the chevron may still stand alone.
                if (previousSpaceIdx >= 0) {
                    val builder = android.text.SpannableStringBuilder()
                    // Text before the space that precedes the last word
                    builder.append(text.subSequence(0, previousSpaceIdx))
                    // Add a line break where the space was
                    builder.append('\n')
                    // Append the last word without the trailing space
                    builder.append(text.subSequence(previousSpaceIdx + 1, text.length - 1))
                    // Spans of the copied parts are carried over into the new string.
                    val adjusted = android.text.SpannedString(builder)
                    adjusted.toAnnotatedString(spanStyles, placeholderId = "chevronId")
                } else {
                    // No space found (single word)
                    HtmlCompat
                        .fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toAnnotatedString(spanStyles, placeholderId = "chevronId")
                }
            } else {
                // The text fits with the chevron, so the converted HTML is used without the
                // measuring space.
                HtmlCompat
                    .fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toAnnotatedString(spanStyles, placeholderId = "chevronId")
            }

        HtmlText(
            text = adjustedAnnotatedString,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            onUrlClick = onUrlClick,
        )
    }
}
