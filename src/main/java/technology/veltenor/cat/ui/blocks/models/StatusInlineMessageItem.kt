/*
 * Immutable settings for one inline status message, compared and copied by value.
 */
package technology.veltenor.cat.ui.blocks.models

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.IconPosition
import technology.veltenor.cat.ui.blocks.helpers.StatusMessages

/**
 * Only labelText is required; the defaults give a no-op click handler, a disabled state, no icon,
 * start position and confirmation status.
 */
data class StatusInlineMessageItem(
    val labelText: String,
    val onClick: (Boolean) -> Unit = {},
    val isEnabled: Boolean = false,
    val icon: BlockDrawable? = null,
    val position: IconPosition = IconPosition.Start,
    val statusColor: StatusMessages = StatusMessages.Confirmation,
    val small: Boolean = false
)
