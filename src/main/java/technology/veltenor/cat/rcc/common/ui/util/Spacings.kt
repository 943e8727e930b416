/*
 * Holds one spacing constant of 24 dp, which PopupPreview uses as its card padding.
 */
package technology.veltenor.cat.rcc.common.ui.util

import androidx.compose.ui.unit.dp

internal object Spacings {
    val L = 24.dp
}
