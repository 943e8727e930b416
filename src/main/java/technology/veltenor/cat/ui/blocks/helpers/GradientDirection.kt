/*
 * Closed choice of two gradient directions, down or up, with no data.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface GradientDirection {
    object GradientDown : GradientDirection
    object GradientUp : GradientDirection
}
