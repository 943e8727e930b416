package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.text

import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Sealed, so a when over High, Medium and Low needs no else branch.
 */
@CatInternalApi
/**
 * A [TextEmphasis] for use in a [BlockText].
 */
sealed interface TextEmphasis {

    /**
     * High [TextEmphasis].
     */
    object High: TextEmphasis

    /**
     * Medium [TextEmphasis].
     */
    object Medium: TextEmphasis

    /**
     * Low [TextEmphasis].
     */
    object Low: TextEmphasis
}
