/*
 * Measures the full text under the line limit and records whether it overflows. When it overflows
 * and is collapsed, it cuts the text down to a string ending in an ellipsis that still fits within
 * maxLines once the inline label is appended. The chosen string goes into displayedText, and then
 * the first child is measured and placed at the origin. The shared states pass results out of
 * measurement, and because hasOverflow is written first, that write decides the branch taken.
 */
package app.compose.content2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import technology.veltenor.cat.design.system.buildInlineAnnotatedText
import technology.veltenor.cat.design.system.lineLength

/**
 * A MeasurePolicy for ExpandableText that measures the text with the given constraints and, while the text
 * overflows and is not expanded, truncates it manually with an ellipsis so that the inline label still fits
 * after the last visible line.
 */
internal class ExpandableTextMeasurePolicy(
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val expanded: MutableState<Boolean>,
    private val hasOverflow: MutableState<Boolean>,
    private val moreLabel: String,
    private val moreColor: Color,
    private val moreStyle: TextStyle,
    private val displayedText: MutableState<String>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val measured = textMeasurer.measure(
            text = text,
            style = textStyle,
            maxLines = maxLines,
            softWrap = true,
            overflow = TextOverflow.Ellipsis,
            constraints = constraints,
        )
        val overflow = measured.hasVisualOverflow
        hasOverflow.value = overflow
        val visible = if (hasOverflow.value && !expanded.value) {
            // End index of the visible text is the character count of each of the first maxLines
            // lines plus maxLines - 1; for example, lines of 30, 28 and 25 with maxLines 3 give 83
            // + 2 = 85.
            val end = (0 until maxLines).sumOf { line -> measured.lineLength(line) } + maxLines - 1
            val truncated = text.take(end) + "…"
            val annotated = truncated.buildInlineAnnotatedText(
                label = moreLabel,
                expanded = expanded,
                spacing = "  ",
                color = moreColor,
                style = moreStyle,
                hasOverflow = hasOverflow,
            )
            // The text with the label is measured with the same style and constraints to see
            // whether it still fits.
            val annotatedMeasured = textMeasurer.measure(
                text = annotated,
                style = textStyle,
                maxLines = maxLines,
                softWrap = true,
                overflow = TextOverflow.Ellipsis,
                constraints = constraints,
            )
            if (!annotatedMeasured.hasVisualOverflow) {
                truncated
            } else {
                // The first guess drops as many characters as the label adds beyond end, and it
                // never goes below 0; for example, end 85 and an annotated length of 98 give 72.
                var newLength = (end - (annotated.text.length - end)).coerceAtLeast(0)
                var finalText: String
                // Shorten one character at a time until the text with the label fits
                do {
                    // Each pass rebuilds and re-measures the labelled string. The loop stops once
                    // it fits or newLength reaches 0, and finalText keeps the last measured
                    // candidate even if that one still overflows.
                    val newTruncated = text.take(newLength) + "…"
                    finalText = newTruncated
                    val newAnnotated = newTruncated.buildInlineAnnotatedText(
                        label = moreLabel,
                        expanded = expanded,
                        spacing = "  ",
                        color = moreColor,
                        style = moreStyle,
                        hasOverflow = hasOverflow,
                    )
                    val finalMeasured = textMeasurer.measure(
                        text = newAnnotated,
                        style = textStyle,
                        maxLines = maxLines,
                        softWrap = true,
                        overflow = TextOverflow.Ellipsis,
                        constraints = constraints,
                    )
                    newLength--
                } while (finalMeasured.hasVisualOverflow && newLength > 0)
                finalText
            }
        } else {
            text
        }
        displayedText.value = visible
        // Only the first child is measured, with the unchanged constraints, and the layout takes
        // its exact size.
        val placeable = measurables.first().measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
