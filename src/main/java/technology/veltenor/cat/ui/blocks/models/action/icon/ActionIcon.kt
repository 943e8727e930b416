package technology.veltenor.cat.ui.blocks.models.action.icon

import technology.veltenor.cat.ui.blocks.models.ImageContainer

/**
 * Provides a button for a given [ImageContainer]
 */
interface ActionIcon {
    /** [ImageContainer] for the button label */
    val icon: ImageContainer

    /** An action function to be executed on click */
    val action: () -> Unit
}
