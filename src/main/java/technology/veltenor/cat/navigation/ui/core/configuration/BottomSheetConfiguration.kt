package technology.veltenor.cat.navigation.ui.core.configuration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Defines the style of the bottom sheet.
 *
 * @property backgroundColor The background color.
 * @property cornerShape The shape applied to the top corners.
 * @property peekHeight The height of the sheet when it is collapsed.
 */
@InternalApi
data class BottomSheetConfiguration(
    val backgroundColor: Color,
    val cornerShape: Shape,
    val peekHeight: Dp
)
