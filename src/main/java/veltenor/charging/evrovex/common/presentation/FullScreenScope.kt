/*
 * Holds the show and hide callbacks and the mutable styling of a full-screen modal, with Magenta
 * colours, 16.dp padding and 4.dp elevation as defaults.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class FullScreenScope(
    val show: () -> Unit,
    val hide: () -> Unit,
    var windowBackground: Color = Color.Magenta,
    var contentBackground: Color = Color.Magenta,
    var contentPadding: Dp = 16.dp,
    var elevation: Dp = 4.dp,
)
