/*
 * Pairs an optional trailing icon with the callback run when it is pressed.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.core.helpers.BlockDrawable

data class RtsTrailingActionItem (
    val trailingIcon: BlockDrawable?,
    val onTrailingIconPress: () -> Unit,
)
