package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.s04
import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily

/**
 * Heading over line text.
 *
 * A Heading over line element.
 *
 * @param headline The headline text.
 * @param modifier The modifier to apply to the element.
 * @param align The text align.
 */
@Composable
fun HeadingOverLine(
    headline: String,
    modifier: Modifier = Modifier,
    align: TextAlign = TextAlign.Start,
) {
    // The inset is chained after the caller's modifier, so any size or background the caller sets
    // covers the 20-side padding too. With no top padding and only s04 below, the label sits close
    // above whatever follows it.
    Text(
        modifier =
            modifier.padding(
                start = s20,
                end = s20,
                top = 0.dp,
                bottom = s04,
            ),
        text = headline,
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdLabel14Bold,
        fontFamily = vwdHeadFamily,
        textAlign = align,
    )
}
