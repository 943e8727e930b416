/*
 * Lays out a main composable above a dependent one and tells the dependent one how many text lines
 * it may use, so the two share one line budget. A SubcomposeLayout first measures a hidden Text
 * built from the TextConfiguration to read its line count. It then measures the main content and
 * composes the dependent content with the lines left over. The column is as wide as its widest
 * child and as tall as all children stacked. rememberTextConfiguration builds that configuration
 * and keeps it across recompositions.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import kotlin.math.min

@Composable
fun MaxTextLinesColumn(
    mainContent: @Composable () -> Unit,
    mainContentTextConfig: TextConfiguration,
    dependentContent: @Composable (maxLines: Int) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 4
) {
    // Renders the main content's text only to find out how many lines it takes
    val mainContentText: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit = { onTextLayout ->
        Text(
            text = mainContentTextConfig.text,
            style = mainContentTextConfig.style,
            overflow = mainContentTextConfig.overflow,
            maxLines = mainContentTextConfig.maxLines,
            onTextLayout = onTextLayout,
        )
    }

    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        var mainContentLines = 0
        // This slot must be measured before the dependent slot is composed, because onTextLayout
        // fires during this measure and sets mainContentLines, which the dependent slot reads. Its
        // placeables are never placed, so this text is not drawn.
        subcompose("mainText") {
            mainContentText { mainContentLines = it.lineCount }
        }.forEach { it.measure(constraints) }

        val mainPlaceables = subcompose("main") {
            mainContent()
        }.map { it.measure(constraints) }

        // The dependent content gets the lines the main content leaves over
        val dependentPlaceables = subcompose("dependent") {
            // Example: with maxLines 4, a 1-line main text leaves 3 lines, while a 6-line main
            // text gives -2, which is raised to 0.
            dependentContent((maxLines - mainContentLines).coerceAtLeast(0))
        }.map { it.measure(constraints) }

        // Falls back to 0 when neither slot emits any child.
        val width = (mainPlaceables + dependentPlaceables).maxOfOrNull { it.width } ?: 0
        // Children are stacked with no spacing, so their heights simply add up.
        val height = mainPlaceables.sumOf { it.height } + dependentPlaceables.sumOf { it.height }

        layout(width, height) {
            var y = 0
            // Main content first, dependent content below it
            mainPlaceables.forEach {
                it.place(0, y)
                y += it.height
            }
            dependentPlaceables.forEach {
                it.place(0, y)
                y += it.height
            }
        }
    }
}

/**
 * Returns the same instance until any of the four arguments changes. The default of Int.MAX_VALUE
 * lines puts no limit on the measured text, so the line count it reports is the full count.
 */
@Composable
fun rememberTextConfiguration(
    text: String,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
) = remember(
    text,
    style,
    overflow,
    maxLines,
) {
    TextConfiguration(
        text = text,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * The preview caps the dependent text at two lines even when the budget leaves more.
 */
@Preview(showBackground = true)
@Composable
fun MaxTextLinesColumnPreview() {
    VwdTheme {
        MaxTextLinesColumn(
            mainContent = {
                Box {}
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = "short text",
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            mainContentTextConfig = rememberTextConfiguration(
                text = "short text",
                style = MaterialTheme.typography.bodyMedium,
            ),
            dependentContent = { maxLines ->
                Box {}
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = "This is the dependent text",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = min(maxLines, 2),
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
        )
    }
}
