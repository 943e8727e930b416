/*
 * Models what a menu bar shows at its leading edge: either a clickable text or a clickable icon,
 * each with a tag and a click callback. Companion invoke operators let callers build either one
 * from a resource id, turning the id into a string or painter before the data class is built.
 */
package com.daldazo.ui.bar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

sealed interface LeadingMenuItem {

    /**
     * The click callback defaults to a no-op, so a caller can leave it out when the text needs no
     * action.
     */
    data class LeadingText(
        val text: String,
        val leadingTextTag: String,
        val enabled: Boolean,
        val onLeadingTextClick: () -> Unit = {}
    ): LeadingMenuItem {
        companion object {
            /**
             * LeadingText(textRes, ...) looks up the string with stringResource, so it can only be
             * called while composing.
             */
            @Composable
            operator fun invoke(
                @StringRes textRes: Int,
                leadingTextTag: String,
                enabled: Boolean,
                onLeadingTextClick: () -> Unit = {}
            ): LeadingText = LeadingText(
                text = stringResource(textRes),
                leadingTextTag = leadingTextTag,
                enabled = enabled,
                onLeadingTextClick = onLeadingTextClick
            )
        }
    }

    /**
     * Icons are enabled by default and have no content description unless one is given.
     */
    data class LeadingIcon(
        val painter: Painter,
        val onLeadingIconClick: () -> Unit = {},
        val leadingIconTag: String,
        val contentDescription: String? = null,
        val enabled: Boolean = true,
    ): LeadingMenuItem {
        companion object {
            /**
             * This builder takes no enabled parameter, so any icon built from a drawable id gets
             * enabled = true.
             */
            @Composable
            operator fun invoke(
                @DrawableRes iconRes: Int,
                onLeadingIconClick: () -> Unit = {},
                leadingIconTag: String,
                contentDescription: String? = null,
            ): LeadingIcon = LeadingIcon(
                painter = painterResource(id = iconRes),
                onLeadingIconClick = onLeadingIconClick,
                leadingIconTag = leadingIconTag,
                contentDescription = contentDescription
            )
        }
    }


}
