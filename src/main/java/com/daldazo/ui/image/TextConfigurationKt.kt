/*
 * Measures two texts at the incoming constraints and stacks three composed slots in a column,
 * passing each text slot the number of lines its text takes. MaxTextLinesColumn builds a measure
 * policy that measures each TextConfiguration through the TextMeasurer extension below and caps
 * each count by its maximum. It then subcomposes the leading, headline and subline slots in that
 * order. rememberTextConfiguration keeps one TextConfiguration across recompositions while its
 * three inputs stay equal.
 */
@file:JvmName("TextConfigurationKt")

package com.daldazo.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

@Composable
fun MaxTextLinesColumn(
    headlineConfiguration: TextConfiguration,
    sublineConfiguration: TextConfiguration,
    modifier: Modifier = Modifier,
    headlineMaxLines: Int = Int.MAX_VALUE,
    sublineMaxLines: Int = Int.MAX_VALUE,
    leading: @Composable () -> Unit = {},
    headlineContent: @Composable (Int) -> Unit = {},
    sublineContent: @Composable (Int) -> Unit = {}
) {
    val measurer = rememberTextMeasurer()
    // Every argument is a remember key, so a change to any of them makes a new policy, including a
    // new lambda instance.
    val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(measurer, headlineConfiguration,
        sublineConfiguration, headlineMaxLines, sublineMaxLines, leading, headlineContent, sublineContent) {
        { constraints ->
            // Lines each text needs at the given constraints, capped by its maximum
            val headlineLines = minOf(measurer.measure(headlineConfiguration, constraints).lineCount, headlineMaxLines)
            // Example: a subline that wraps to 5 lines with sublineMaxLines 3 gives 3, while the
            // default Int.MAX_VALUE leaves the measured count unchanged.
            val sublineLines = minOf(measurer.measure(sublineConfiguration, constraints).lineCount, sublineMaxLines)

            val placeables = (subcompose("leading", leading) +
                subcompose("headline") { headlineContent(headlineLines) } +
                subcompose("subline") { sublineContent(sublineLines) }).map { it.measure(constraints) }

            // Width is the widest child, or 0 when there are none, and height is the sum of the
            // heights, so children placed top to bottom in subcompose order fill it exactly.
            layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.sumOf { it.height }) {
                var y = 0
                placeables.forEach {
                    it.placeRelative(0, y)
                    y += it.height
                }
            }
        }
    }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}

fun TextMeasurer.measure(
    textConfiguration: TextConfiguration,
    constraints: Constraints,
): TextLayoutResult = measure(
    text = textConfiguration.text,
    style = textConfiguration.style,
    overflow = textConfiguration.overflow,
    constraints = constraints
)

@Composable
fun rememberTextConfiguration(
    text: String,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Ellipsis
) = remember(text, style, overflow) {
    TextConfiguration(
        text = text,
        style = style,
        overflow = overflow
    )
}
