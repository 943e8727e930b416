/*
 * Models a button label as one of two shapes, so every label has at least a title or an icon; both
 * shapes place the icon at the End by default.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface ButtonLabel {
    val title: String?
    val icon: BlockDrawable?
    val iconPosition: IconPosition

    data class OptionalIcon(
        override val title: String,
        override val icon: BlockDrawable? = null,
        override val iconPosition: IconPosition = IconPosition.End,
    ) : ButtonLabel

    data class OptionalTitle(
        override val icon: BlockDrawable,
        override val title: String? = null,
        override val iconPosition: IconPosition = IconPosition.End,
    ) : ButtonLabel
}
