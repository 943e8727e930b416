/*
 * Defines two kinds of trailing menu entry, a text item with an enabled flag and an icon with an
 * optional bubble, both usable wherever a TrailingMenuItem is expected.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface TrailingMenuItem {
    data class TrailingTextItem(
        @StringRes
        val textResource: Int,
        val testTag: String,
        val enabled: Boolean,
        val clickListener: (() -> Unit)? = null
    ) : TrailingMenuItem

    data class TrailingIcon(
        @DrawableRes
        val iconResource: Int,
        val trailingIconTag: String,
        val clickListener: (() -> Unit)? = null,
        val hasBubble: Boolean = false
    ) : TrailingMenuItem

}
