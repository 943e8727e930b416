/*
 * Models the three kinds of entry a bar can show at its trailing end: an icon, a text label or a
 * progress marker. Icon and text entries hold resolved content, a tag, an enabled flag and a click
 * callback. Their companion invoke operators build them from resource ids during composition.
 * Because the interface is sealed, a when over it can cover every case without an else branch.
 */
package com.daldazo.ui.bar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

sealed interface TrailingMenuItem {
    data class TrailingIcon(
        val painter: Painter,
        val trailingIconTag: String,
        val enabled: Boolean = true,
        val onTrailingIconClick: () -> Unit = {},
        val hasBubble: Boolean = false,
        val contentDescription: String? = null
    ) : TrailingMenuItem {
        companion object {
            /**
             * Must run inside composition because painterResource is composable; a call like
             * TrailingIcon(someDrawableId, "tag") picks this overload because the first argument
             * is an Int, not a Painter.
             */
            @Composable
            operator fun invoke(
                @DrawableRes id: Int,
                trailingIconTag: String,
                enabled: Boolean = true,
                onTrailingIconClick: () -> Unit = {},
                hasBubble: Boolean = false,
                contentDescription: String? = null
            ) = TrailingIcon(
                painter = painterResource(id = id),
                trailingIconTag = trailingIconTag,
                enabled = enabled,
                onTrailingIconClick = onTrailingIconClick,
                hasBubble = hasBubble,
                contentDescription = contentDescription
            )
        }
    }

    /**
     * Unlike TrailingIcon, enabled has no default here, so every caller must state it.
     */
    data class TrailingText(
        val text: String,
        val trailingTextTag: String,
        val enabled: Boolean,
        val onTrailingTextClick: () -> Unit = {},
    ) : TrailingMenuItem {
        companion object {
            @Composable
            operator fun invoke(
                @StringRes id: Int,
                trailingTextTag: String,
                enabled: Boolean,
                onTrailingTextClick: () -> Unit = {}
            ) = TrailingText(
                text = stringResource(id = id),
                trailingTextTag = trailingTextTag,
                enabled = enabled,
                onTrailingTextClick = onTrailingTextClick
            )
        }
    }

    /**
     * Carries no data, so one shared instance serves every use.
     */
    data object TrailingProgress : TrailingMenuItem

}
