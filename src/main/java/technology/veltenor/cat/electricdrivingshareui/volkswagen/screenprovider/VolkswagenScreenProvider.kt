/*
 * Implements ScreenProvider by forwarding each state to the top-level composable of the same name
 * in this package. A caller holding a ScreenProvider therefore gets this package's rendering for
 * loading, loaded and failure.
 */
package technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider

import androidx.compose.runtime.Composable
import technology.cariad.cat.electricdrivingshareui.ScreenProvider
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData

object VolkswagenScreenProvider : ScreenProvider {

    @Composable
    override fun DetailScreenLoading(string: String) {
        // The named argument loadingMessage matches only the top-level function's parameter, so
        // the call resolves there instead of recursing into this member.
        DetailScreenLoading(loadingMessage = string)
    }

    @Composable
    override fun DetailScreenLoaded(detailData: DetailData) {
        // Qualified so that the top-level screen is called, not this member.
        technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenLoaded(detailData = detailData)
    }

    @Composable
    override fun DetailScreenFailure(string: String) {
        // The name failureMessage selects the top-level function, not this member.
        DetailScreenFailure(failureMessage = string)
    }
}
