/*
 * Closed choice between dark and light dimming, with no data.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface DimAreaMode {
    object Dark : DimAreaMode
    object Light : DimAreaMode
}
