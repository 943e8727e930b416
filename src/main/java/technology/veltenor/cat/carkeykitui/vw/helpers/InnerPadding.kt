package technology.veltenor.cat.carkeykitui.vw.helpers

/**
 * Inner padding size of a CarKeyKit UI block.
 */
enum class InnerPadding {
    Large,
    Medium,
    Small,
}
