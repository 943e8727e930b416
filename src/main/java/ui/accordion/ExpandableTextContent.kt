/*
 * Renders the body of an animated visibility block: a text in a top-aligned Column, followed by
 * the extra content. The text is capped at collapsedMaxLines lines while collapsed and has no line
 * limit when expanded. Both layout callbacks are forwarded to the Text unchanged.
 */
package ui.accordion

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

class ExpandableTextContent(
    val modifier: Modifier,
    val expanded: Boolean,
    val collapsedMaxLines: Int,
    val text: String,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val onTextLayoutResult: (TextLayoutResult) -> Unit,
    val content: @Composable () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
                onTextLayout = onTextLayout,
                onTextLayoutResult = onTextLayoutResult,
                modifier = Modifier.animateContentSize()
            )
            // Emitted inside the Column, so it follows below the text instead of overlapping it.
            content.invoke()
        }
    }
}
