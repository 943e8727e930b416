/*
 * Closed choice of three positions for content on a dimmed area.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface DimContentAlignment {
    object Bottom : DimContentAlignment
    object Center : DimContentAlignment
    object Top : DimContentAlignment
}
