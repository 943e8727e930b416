/*
 * Shows a section headline in the head font family and the 18 bold title style, padded s20 at the
 * sides and 12.dp below; a preview renders it inside the theme.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vwdHeadFamily

@Composable
fun HeadingContentSection(
    modifier: Modifier = Modifier,
    headline: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start
) {
    // Only headline.text is passed, so span styles in the AnnotatedString are not shown.
    Text(
        text = headline.text,
        fontFamily = vwdHeadFamily,
        textAlign = textAlign,
        modifier = modifier.padding(start = s20, end = s20, bottom = 12.dp),
        style = VwdTheme.typography.vwdTitle18Bold
    )
}

/**
 * Wrapped in VwdTheme so that the typography HeadingContentSection reads comes from this theme.
 */
@Preview
@Composable
fun VwTXT05Default() {
    VwdTheme {
        HeadingContentSection(
            headline = AnnotatedString("Vehicle Capabilities")
        )
    }
}
