/*
 * Closed set of three chip sizes, each an object with no data.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface ChipsSize {
    object Large: ChipsSize
    object Medium: ChipsSize
    object Small: ChipsSize

}
