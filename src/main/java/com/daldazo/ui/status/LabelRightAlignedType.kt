package com.daldazo.ui.status

import androidx.compose.ui.graphics.painter.Painter

/**
 * Colour family of a [LabelRightAligned]: the label takes the primary or, with accent, the
 * secondary shade of it.
 */
enum class LabelRightAlignedType {
    Neutral,
    Critical,
    Success,
    Update,
}

/**
 * Optional icon of a [LabelRightAligned]: an icon before the text, or a chevron after it that makes
 * the whole label clickable.
 */
sealed interface LabelRightAlignedIconType {

    /** [icon] drawn before the text, tinted like the text. */
    data class LeftIcon(val icon: Painter) : LabelRightAlignedIconType

    /** A chevron after the text; a click on the label calls [onClick]. */
    data class Chevron(val onClick: () -> Unit) : LabelRightAlignedIconType
}
