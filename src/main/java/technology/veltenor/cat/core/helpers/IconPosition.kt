/*
 * Names the two sides, Start or End, an icon can take.
 */
package technology.veltenor.cat.core.helpers

sealed interface IconPosition {
    object Start : IconPosition
    object End : IconPosition
}
