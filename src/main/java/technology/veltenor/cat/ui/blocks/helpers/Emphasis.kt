/*
 * Closed two-level choice of emphasis, high or low, with no data.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface Emphasis {
    object High : Emphasis
    object Low : Emphasis
}
