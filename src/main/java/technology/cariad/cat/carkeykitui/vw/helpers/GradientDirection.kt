package technology.cariad.cat.carkeykitui.vw.helpers

/**
 * Each direction is a singleton object, so it can be matched with is or ==.
 */
sealed interface GradientDirection {
    object GradientDown : GradientDirection // Gradient from top to bottom
    object GradientUp : GradientDirection   // Gradient from bottom to top
}
