package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

/**
 * Paragraph with optional Heading.
 *
 * A Text element that can contain a header with text. Text contents can consist of any paragraphs.
 *
 * @param modifier The modifier to apply to the element.
 * @param heading The header text.
 * @param headingAlign The header text align.
 * @param text The text.
 * @param textAlign The text align.
 */
@Composable
fun ParagraphHeading(
    modifier: Modifier = Modifier,
    heading: String? = null,
    headingAlign: TextAlign? = null,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Only a horizontal s20 inset is applied, so the trailing spacer is the block's only vertical
    // spacing.
    Column(
        modifier =
            modifier
                .padding(
                    horizontal = s20,
                    vertical = 0.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null heading drops the heading and its 8dp gap. An empty string still renders an empty
        // Text with that gap.
        if (heading != null) {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                text = heading,
                style = VwdTheme.typography.vwdTitle18Bold,
                textAlign = headingAlign,
            )
        }
        // Only the plain characters of text are passed, so span styles in the AnnotatedString are
        // not shown. Without fillMaxWidth, textAlign only shows once the text wraps to full width.
        Text(
            text = text.text,
            style = VwdTheme.typography.vwdLabel16Regular,
            textAlign = textAlign,
        )
        // The 24dp gap below the paragraph stays inside the padded column, so stacked blocks are
        // spaced apart.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
