/*
 * Renders heading text through the shared Text composable, always adding automatic hyphenation on
 * top of whatever style the caller passes.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextOverflow
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdBody16Regular

/**
 * The html string is handed to Text unchanged as its text; maxLines defaults to Int.MAX_VALUE, so
 * lines are capped only when a caller sets a limit.
 */
@Composable
fun TextHeading(
    modifier: Modifier = Modifier,
    html: String,
    color: Color = VwdTheme.semColors.foregroundPrimaryVariant,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = vwdBody16Regular,
) = Text(
    modifier = modifier,
    text = html,
    color = color,
    maxLines = maxLines,
    style = style.copy(hyphens = Hyphens.Auto),
    overflow = overflow,
)
