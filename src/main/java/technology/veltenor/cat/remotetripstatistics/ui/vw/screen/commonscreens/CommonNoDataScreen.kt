/*
 * Lays out a no-data message centred in the space it is given: an optional image, then the title
 * and footnote through one ParagraphHeading, both centre-aligned. The caller's modifier comes
 * first in the chain, so its size constraints apply before fillMaxSize and the 24 dp vertical
 * padding.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeading

/**
 * Screen shown when there is no data: the model's image (if any), its title and its footnote, centred.
 */
@Composable
fun CommonNoDataScreen(model: NoDataScreenModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Listing null as a branch keeps the when exhaustive without an else, so a new BlockImage
        // kind must be handled here. A null image draws nothing above the text.
        when (val image = model.image) {
            is BlockImage.Block -> SingleImage(image = image.drawable)
            null -> Unit
        }
        // The title is passed as plain text, dropping any styling of its AnnotatedString, while
        // the footnote keeps its annotations.
        ParagraphHeading(
            heading = model.titleText.text,
            headingAlign = TextAlign.Center,
            text = model.footnote,
            textAlign = TextAlign.Center,
        )
    }
}
