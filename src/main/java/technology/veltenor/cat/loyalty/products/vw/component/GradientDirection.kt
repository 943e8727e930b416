/*
 * Names a gradient's direction as one of two singleton cases, up or down.
 */
package technology.veltenor.cat.loyalty.products.vw.component

sealed interface GradientDirection {
    data object GradientUp : GradientDirection
    data object GradientDown : GradientDirection
}
