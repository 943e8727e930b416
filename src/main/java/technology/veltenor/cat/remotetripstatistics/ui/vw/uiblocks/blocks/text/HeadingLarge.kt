/*
 * Draws a large headline from the plain text of an AnnotatedString in the head font family and the
 * 32 light style, padded s20 at the sides and s24 below; the caller's modifier comes before this
 * padding.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.vwdHeadFamily

@Composable
fun HeadingLarge(
    modifier: Modifier = Modifier,
    headline: AnnotatedString
) {
    Text(
        modifier = modifier.padding(start = s20, end = s20, bottom = s24),
        text = headline.text,
        fontFamily = vwdHeadFamily,
        style = VwdTheme.typography.vwdHead32Light
    )
}
