/*
 * Closed choice of three horizontal positions, which HorizontalAlignmentKt converts to Compose
 * alignments.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface HorizontalAlignment {
    object Leading : HorizontalAlignment
    object Center : HorizontalAlignment
    object Trailing : HorizontalAlignment
}
