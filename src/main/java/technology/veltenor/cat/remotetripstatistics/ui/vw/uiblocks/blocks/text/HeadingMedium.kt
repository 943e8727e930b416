/*
 * Draws a String headline in the same 32 light style and head font as HeadingLarge, but with a
 * caller-chosen alignment and 16.dp rather than s24 below.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vwdHeadFamily

@Composable
fun HeadingMedium(
    headline: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = headline,
        fontFamily = vwdHeadFamily,
        textAlign = textAlign,
        modifier = modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = s20),
        style = VwdTheme.typography.vwdHead32Light
    )
}
