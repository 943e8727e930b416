package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * An image that a no-data screen shows.
 */
sealed interface BlockImage {
    /** An image given as a block drawable. */
    data class Block(val drawable: BlockDrawable) : BlockImage
}
