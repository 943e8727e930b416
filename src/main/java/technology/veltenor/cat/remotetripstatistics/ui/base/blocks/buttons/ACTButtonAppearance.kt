package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.IconPosition

/**
 * Appearance of a button: optional icon and its position, title, and loading and enabled state.
 */
@CatInternalApi
public data class ACTButtonAppearance(
    val icon: BlockDrawable? = null,
    val iconPosition: IconPosition = IconPosition.Start,
    val title: String,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
)
