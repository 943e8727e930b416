/*
 * Picks a button label by whether a drawable is given.
 */
package technology.cariad.cat.carkeykitui.vw.common

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.ButtonLabel

@Composable
fun buttonLabelOptionalTitleAndIcon(drawable: BlockDrawable?): ButtonLabel {
    return when (drawable) {
        // A null drawable yields an OptionalIcon built from an empty string, and any other
        // drawable is wrapped in OptionalTitle.
        null -> ButtonLabel.OptionalIcon("")
        else -> ButtonLabel.OptionalTitle(drawable)
    }
}
