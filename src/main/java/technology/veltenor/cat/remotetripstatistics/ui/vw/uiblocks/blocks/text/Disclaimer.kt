/*
 * Renders body text in a column padded by s20 on both sides. The text colour comes from the
 * theme's semantic colours according to the TextEmphasis level. An optional s24-high spacer below
 * it pushes down whatever follows.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.text.TextEmphasis

@Composable
fun Disclaimer(
    modifier: Modifier = Modifier,
    text: String,
    emphasis: TextEmphasis = TextEmphasis.High,
    textAlign: TextAlign = TextAlign.Start,
    showSpacer: Boolean = true,
) {
    Column(
        modifier = modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when has no else, so these three branches cover every TextEmphasis value; a new
        // level won't compile until it gets a colour here.
        val color = when (emphasis) {
            TextEmphasis.High -> VwdTheme.semColors.foregroundPrimaryVariant
            TextEmphasis.Medium -> VwdTheme.semColors.foregroundSubdued
            TextEmphasis.Low -> VwdTheme.semColors.foregroundSubduedSecondary
        }

        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            style = VwdTheme.typography.vwdBody14Regular
        )

        // When showSpacer is false, the bottom of the text is the bottom of the column.
        if (showSpacer) {
            Spacer(modifier = Modifier.height(s24))
        }
    }
}
