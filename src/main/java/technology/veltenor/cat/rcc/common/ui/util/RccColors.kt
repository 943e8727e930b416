/*
 * Fixed, fully opaque colours. Info, neutral and disable share the same black value.
 */
package technology.veltenor.cat.rcc.common.ui.util

import androidx.compose.ui.graphics.Color

internal object RccColors {
    val negativeColor = Color(0xFFF80556)
    val positiveColor = Color(0xFF008833)
    val infoColor = Color(0xFF000000)
    val neutralColor = Color(0xFF000000)
    val disableColor = Color(0xFF000000)
    val noticeColor = Color(0xFFFAA000)
}
