/*
 * Defines trailing items for a menu row; its only variant is an icon with a tag, an optional click
 * handler, an enabled flag and a bubble flag.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.annotation.DrawableRes

sealed interface TrailingMenuItem {

    /**
     * A menu item that includes a trailing [iconResource].
     */
    data class TrailingIcon(
        @DrawableRes val iconResource: Int,
        val trailingIconTag: String,
        val clickListener: (() -> Unit)? = null,
        val enabled: Boolean = true,
        val hasBubble: Boolean = false,
    ) : TrailingMenuItem
}
