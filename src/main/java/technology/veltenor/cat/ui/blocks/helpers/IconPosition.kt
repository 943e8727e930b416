/*
 * Closed choice of putting a label's icon before or after its title.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface IconPosition {
    object Start: IconPosition
    object End: IconPosition
}
