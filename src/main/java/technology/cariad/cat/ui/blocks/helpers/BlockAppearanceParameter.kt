package technology.cariad.cat.ui.blocks.helpers

/**
 * Sets the theme and appearance on blocks
 */
data class BlockAppearanceParameter(val rawValue: String)
