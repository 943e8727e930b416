/*
 * Two independent composable helpers build button label content: one picks a ButtonLabel variant
 * from an optional drawable, the other maps the numbers 1 to 5 to bundled vector icons.
 */
package technology.cariad.cat.carkeykitui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel

@Composable
internal fun ButtonLabelOptionalTitleAndIcon(drawable: BlockDrawable?): ButtonLabel {
    // A null drawable yields OptionalIcon; any non-null drawable becomes the icon of
    // OptionalTitle.
    return when (drawable) {
        null -> ButtonLabel.OptionalIcon(
            title = "",
        )
        else -> ButtonLabel.OptionalTitle(icon = drawable)
    }
}

/**
 * Must stay composable because ImageVector.vectorResource is itself a composable call.
 */
@Composable
internal fun numberToIcon(number: Int): ImageVector? {
    // Only 1 through 5 have icons; 0, negatives and 6 or more return null, so callers must handle
    // a missing icon.
    return when (number) {
        1 -> ImageVector.vectorResource(R.drawable.number_one_24_xs)
        2 -> ImageVector.vectorResource(R.drawable.number_two_24_xs)
        3 -> ImageVector.vectorResource(R.drawable.number_three_24_xs)
        4 -> ImageVector.vectorResource(R.drawable.number_four_24_xs)
        5 -> ImageVector.vectorResource(R.drawable.number_five_24_xs)
        else -> null
    }
}
