/*
 * Immutable description of how a button looks: an optional icon and its position, a title, and
 * state flags.
 */
package technology.veltenor.cat.ui.blocks.models

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.IconPosition

/**
 * Only title is required; textVisibility defaults to false and isEnabled to true.
 */
data class ACTButtonAppearance(
    val icon: BlockDrawable? = null,
    val iconPosition: IconPosition = IconPosition.Start,
    val title: String,
    val textVisibility: Boolean = false,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true
)
