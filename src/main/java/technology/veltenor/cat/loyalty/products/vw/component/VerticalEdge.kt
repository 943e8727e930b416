package technology.veltenor.cat.loyalty.products.vw.component

/**
 * The vertical edge a gradient or a piece of content sits at.
 */
enum class VerticalEdge {
    TOP,
    BOTTOM,
}
