/*
 * Shows the error content with its images, strings and button callback inside `RtsVwTheme`, so
 * callers need not apply the theme themselves.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.Composable

import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme

@Composable
fun RtsError(
    strings: RtsErrorStrings,
    images: RtsImages,
    onButtonClick: () -> Unit
) {
    RtsVwTheme {
        RtsErrorContent(images, strings, onButtonClick)
    }
}
