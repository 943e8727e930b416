/*
 * Default pull distances, in dp, for rememberHorizontalPullRefreshState.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.ui.unit.dp

object PullRefreshDefaults {
    val RefreshThreshold = 80.dp
    val RefreshingOffset = 56.dp
}
