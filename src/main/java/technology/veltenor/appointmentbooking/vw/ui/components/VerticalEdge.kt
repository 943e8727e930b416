package technology.veltenor.appointmentbooking.vw.ui.components

/**
 * The vertical edge a gradient or a piece of content sits at.
 */
enum class VerticalEdge {
    TOP,
    BOTTOM,
}
