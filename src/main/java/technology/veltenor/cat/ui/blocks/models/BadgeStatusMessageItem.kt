/*
 * Describes one status badge: its label, an optional icon and its position, a status colour and a
 * click callback taking a Boolean.
 */
package technology.veltenor.cat.ui.blocks.models

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.IconPosition
import technology.veltenor.cat.ui.blocks.helpers.StatusMessages

/**
 * By default the badge is disabled, uses Confirmation and has a click callback that does nothing.
 */
data class BadgeStatusMessageItem(
    val labelText: String,
    val onClick: (Boolean) -> Unit = {},
    val isEnabled: Boolean = false,
    val icon: BlockDrawable? = null,
    val position: IconPosition = IconPosition.Start,
    val statusColor: StatusMessages = StatusMessages.Confirmation
)
