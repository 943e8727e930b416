/*
 * Maps a button appearance onto the design system's leading or trailing icon slot. Each getter
 * returns an icon only when the appearance yields a painter and its position matches, so at most
 * one slot is filled.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper

import androidx.compose.runtime.Composable
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import technology.veltenor.cat.core.helpers.IconPosition
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance

val ACTButtonAppearance.leadingIcon: LeadingIcon?
    @Composable get() =
        icon?.painter()?.let {
            if (iconPosition == IconPosition.Start)
                LeadingIcon(iconPainter = it)
            else null
        }

val ACTButtonAppearance.trailingIcon: TrailingIcon?
    @Composable get() =
        icon?.painter()?.let {
            if (iconPosition == IconPosition.End)
                TrailingIcon(iconPainter = it)
            else null
        }
