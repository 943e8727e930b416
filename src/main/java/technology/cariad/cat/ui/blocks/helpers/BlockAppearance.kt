package technology.cariad.cat.ui.blocks.helpers

import technology.cariad.cat.ui.blocks.R

/**
 * This value sets the theming variant for all blocks.
 */
data class BlockAppearance(
    val parameters: List<BlockAppearanceParameter> = listOf()
) {

    /**
     * Returns a new appearance and leaves the receiver unchanged. Duplicates are kept; an empty
     * list yields an equal copy.
     */
    fun append(parameter: List<BlockAppearanceParameter>): BlockAppearance {
        return this.copy(
            parameters = this.parameters + parameter
        )
    }

    /**
     * Whether or not the interactive elements on the block should draw on a secondary
     *  color palette.
     *
     * @return `true` if the block should draw on a secondary color palette, or `false` if it
     *  should draw on a primary color palette.
     */
    fun drawsOnSecondary(): Boolean {
        // Matches on the string form of the resource id, not the resource text, so only parameters
        // built like useVWSecondaryTheme match.
        return this.parameters.firstOrNull { it.rawValue == R.string.useVWSecondaryTheme.toString() } != null
    }

    /**
     * default always returns the same shared instance.
     */
    companion object {

        /**
         * Default appearance for blocks
         */
        private val defaultAppearance = BlockAppearance()

        /**
         * Default appearance for blocks
         *
         * @return the default block appearance to be used with
         * any block.
         */
        val default: BlockAppearance
            get() = defaultAppearance
    }
}

/**
 * The value indicates that the block should be rendering on a secondary color palette.
 */
val useVWSecondaryTheme = BlockAppearanceParameter(R.string.useVWSecondaryTheme.toString())
