/*
 * Shows the shared no-data screen inside the theme, with the no-trip status as its title and the
 * description as its footnote. An image block is added only when a drawable is passed; otherwise
 * image stays null.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsNoTripDataStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme

@Composable
fun RtsNoTripData(strings: RtsNoTripDataStrings, drawable: BlockDrawable? = null) {
    RtsVwTheme {
        CommonNoDataScreen(
            model = NoDataScreenModel(
                titleText = strings.noTripDataStatus,
                footnote = strings.noTripDataDescription,
                image = drawable?.let { BlockImage.Block(drawable) })
        )
    }
}
