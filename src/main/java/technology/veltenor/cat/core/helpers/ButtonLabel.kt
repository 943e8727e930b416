/*
 * Models a button label as one of two variants, each of which makes a different part required:
 * OptionalIcon always has a title, OptionalTitle always has an icon. Each variant also offers a
 * secondary constructor that takes core BlockDrawable values and stores their UI counterparts, so
 * callers can pass either kind.
 */
package technology.veltenor.cat.core.helpers

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable as UiBlockDrawable

sealed interface ButtonLabel {

    /**
     * Title and icon are nullable on the interface because each variant requires only one of them.
     */
    val title: String?
    val icon: UiBlockDrawable?
    val selectedIcon: UiBlockDrawable?
    val iconPosition: IconPosition

    data class OptionalIcon(
        override val title: String,
        override val icon: UiBlockDrawable? = null,
        override val selectedIcon: UiBlockDrawable? = null,
        override val iconPosition: IconPosition = IconPosition.End
    ) : ButtonLabel {

        // Accepts core drawables and converts them to UI block drawables
        constructor(
            title: String,
            icon: BlockDrawable?,
            selectedIcon: BlockDrawable? = null,
            iconPosition: IconPosition = IconPosition.End
        ) : this(title, icon?.toUiBlockDrawable(), selectedIcon?.toUiBlockDrawable(), iconPosition)
    }

    /**
     * Icon comes first in this parameter list, while OptionalIcon puts title first, so positional
     * arguments differ between the two variants.
     */
    data class OptionalTitle(
        override val icon: UiBlockDrawable,
        override val selectedIcon: UiBlockDrawable? = null,
        override val title: String? = null,
        override val iconPosition: IconPosition = IconPosition.End
    ) : ButtonLabel {

        // Accepts core drawables and converts them to UI block drawables
        constructor(
            icon: BlockDrawable,
            selectedIcon: BlockDrawable? = null,
            title: String? = null,
            iconPosition: IconPosition = IconPosition.End
        ) : this(icon.toUiBlockDrawable(), selectedIcon?.toUiBlockDrawable(), title, iconPosition)
    }
}
