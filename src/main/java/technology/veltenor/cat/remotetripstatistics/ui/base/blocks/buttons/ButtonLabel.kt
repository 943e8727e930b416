/*
 * Describes a button label in one of two shapes: a required title with an optional icon, or a
 * required icon with an optional title; both place the icon at the end by default.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.IconPosition

sealed interface ButtonLabel {
    val selectedIcon: BlockDrawable?
    val title: String?
    val icon: BlockDrawable?
    val iconPosition: IconPosition

    data class OptionalIcon(
        override val title: String,
        override val icon: BlockDrawable? = null,
        override val selectedIcon: BlockDrawable? = null,
        override val iconPosition: IconPosition = IconPosition.End,
    ) : ButtonLabel

    /**
     * Since title may be null here, code reading it through ButtonLabel must handle null.
     */
    data class OptionalTitle(
        override val icon: BlockDrawable,
        override val selectedIcon: BlockDrawable? = null,
        override val title: String? = null,
        override val iconPosition: IconPosition = IconPosition.End,
    ) : ButtonLabel
}
