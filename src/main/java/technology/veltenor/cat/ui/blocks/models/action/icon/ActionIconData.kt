package technology.veltenor.cat.ui.blocks.models.action.icon

import technology.veltenor.cat.ui.blocks.models.ImageContainer

/**
 * Model to display a button for a given [ImageContainer]
 */
data class ActionIconData(
    override val icon: ImageContainer,
    override val action: () -> Unit
) : ActionIcon
