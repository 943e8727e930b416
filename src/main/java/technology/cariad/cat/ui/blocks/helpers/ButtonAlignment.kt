package technology.cariad.cat.ui.blocks.helpers

/**
 * Closed set of vertical alignments, so a `when` over it needs no else branch.
 */
sealed interface ButtonAlignment {

    /**
     * Button and accessory are aligned to the center vertically
     */
    object Center : ButtonAlignment

    /**
     * Button and accessory are aligned to the end vertically
     */
    object End : ButtonAlignment

    /**
     * Button and accessory are aligned to the start vertically
     */
    object Start : ButtonAlignment
}
