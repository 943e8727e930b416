/*
 * Builds the trip-statistics error view from the error strings and images: a NoDataScreenModel
 * drawn by CommonNoDataScreen, above a single medium-emphasis retry button.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionMediumEmphasis

/**
 * The error screen's content: the error image, title and general error text, and the try-again
 * button that calls [onButtonClick].
 */
@Composable
internal fun RtsErrorContent(
    images: RtsImages,
    strings: RtsErrorStrings,
    onButtonClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the message all the height left after the button, which keeps the
        // button at the bottom. A null errorImage leaves the model's image null, so no image is
        // drawn.
        CommonNoDataScreen(
            model = NoDataScreenModel(
                titleText = strings.rtsErrorTitle,
                footnote = strings.rtsGeneralErrorSubtitle,
                image = images.errorImage?.let { BlockImage.Block(it) },
            ),
            modifier = Modifier.weight(1f),
        )
        // Only the plain text of the try-again string becomes the button title, so its styling is
        // dropped.
        SingleActionMediumEmphasis(
            appearance = ACTButtonAppearance(title = strings.rtsTryAgainErrorButton.text),
            action = onButtonClick,
        )
    }
}
