/*
 * Shows text limited to maxLines, followed by an underlined inline label two spaces after the
 * text, and toggles between collapsed and expanded on click. A custom Layout measures the full
 * text first; when it overflows while collapsed, it trims characters from the end until the text
 * plus label fits, and stores the result in displayedText, which the single Text child renders.
 * The overflow flag and displayedText are both written during measurement and read by composition,
 * so a change there leads to recomposition. Clicking is enabled only when the text overflows or is
 * already expanded.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
fun ExpandableText(
    text: String,
    inlineCollapsedText: String,
    inlineExpandedText: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    textStyle: TextStyle = VwdTheme.typography.vwdBody14Regular,
    color: Color = VwdTheme.semColors.backgroundSecondaryEmphasis,
    inlineStyle: TextStyle = VwdTheme.typography.vwdBody14Regular,
    inlineColor: Color = VwdTheme.semColors.accentSubdued,
) {
    val inlineText = if (expanded.value) inlineExpandedText else inlineCollapsedText
    // Starts false and is only set by the measure policy, so before the first measurement no label
    // is shown and the text is not clickable.
    val isTextOverflow = remember { mutableStateOf(false) }
    // Holds the possibly trimmed text; it is reset to the full text whenever the text fits or is
    // expanded.
    val displayedText = remember { mutableStateOf(text) }
    val textMeasurer = rememberTextMeasurer()

    Layout(
        content = {
            Text(
                text = buildInlineAnnotatedText(
                    text = displayedText.value,
                    inlineText = inlineText,
                    expanded = expanded,
                    inlineTextSeparator = "  ",
                    inlineColor = inlineColor,
                    inlineStyle = inlineStyle,
                    isTextOverflow
                ),
                color = color,
                style = textStyle,
                maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
            )
        },
        modifier = modifier.clickable(
            enabled = isTextOverflow.value || expanded.value
        ) { expanded.value = !expanded.value },
        measurePolicy = remember(
            textMeasurer,
            text,
            textStyle,
            maxLines,
            expanded,
            inlineText,
            inlineColor,
            inlineStyle
        ) {
            // The remember keys include the expanded state holder, not its value; the policy reads
            // expanded.value while measuring.
            MeasurePolicy { measurables, constraints ->
                val fullLayout = textMeasurer.measure(
                    text = text,
                    style = textStyle,
                    maxLines = maxLines,
                    constraints = constraints,
                )
                // Because fullLayout is measured with maxLines, this is true when the text needs
                // more lines than allowed or exceeds the height constraint.
                isTextOverflow.value = fullLayout.hasVisualOverflow
                if (isTextOverflow.value && !expanded.value) {
                    // Shorten the visible text until it fits into maxLines together with the inline text.
                    val lastLine = fullLayout.lineCount - 1
                    // Offset where the last allowed line's visible characters end; if that line
                    // starts at 40 with 25 visible characters, the text is cut at 65.
                    val visibleEnd = fullLayout.getLineStart(lastLine) + lineLength(fullLayout, lastLine)
                    var candidate = text.take(visibleEnd).trimEnd()
                    // Each pass remeasures the candidate with the label appended and drops one
                    // character, so the work grows with the number of characters removed; an empty
                    // candidate ends the loop.
                    while (candidate.isNotEmpty() && textMeasurer.measure(
                            text = buildInlineAnnotatedText(
                                text = candidate,
                                inlineText = inlineText,
                                expanded = expanded,
                                inlineTextSeparator = "  ",
                                inlineColor = inlineColor,
                                inlineStyle = inlineStyle,
                                isTextOverflow
                            ),
                            style = textStyle,
                            maxLines = maxLines,
                            constraints = constraints,
                        ).hasVisualOverflow
                    ) {
                        candidate = candidate.dropLast(1)
                    }
                    displayedText.value = candidate
                } else {
                    displayedText.value = text
                }
                // Only the first child is measured, with the incoming constraints, and it is
                // placed at the top-left; the layout takes the child's size.
                val placeable = measurables.first().measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
        }
    )
}

/**
 * Builds the shown string: the text, then, when there is something to toggle, the separator and
 * the label styled with the inline colour and font settings plus an underline.
 */
private fun buildInlineAnnotatedText(
    text: String,
    inlineText: String,
    expanded: MutableState<Boolean>,
    inlineTextSeparator: String,
    inlineColor: Color,
    inlineStyle: TextStyle,
    isTextOverflow: MutableState<Boolean>,
) = buildAnnotatedString {
    append(text)
    // The "inlineText" annotation carries the label as its value and covers the separator and
    // label, or an empty range when they are left out.
    pushStringAnnotation(tag = "inlineText", annotation = inlineText)
    if (isTextOverflow.value || expanded.value) {
        append(inlineTextSeparator)
        withStyle(
            style = SpanStyle(
                color = inlineColor,
                fontSize = inlineStyle.fontSize,
                fontWeight = inlineStyle.fontWeight,
                fontStyle = inlineStyle.fontStyle,
                fontFamily = inlineStyle.fontFamily,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(inlineText)
        }
    }
    pop()
}

// Number of visible characters on the given line, or 0 if the line does not exist.
private fun lineLength(result: TextLayoutResult, line: Int): Int {
    if (line >= 0 && line < result.lineCount) {
        // With visibleEnd = true, trailing whitespace and line breaks are not counted.
        return result.getLineEnd(line, visibleEnd = true) - result.getLineStart(line)
    }
    return 0
}
