/*
 * Turns a CatUIStatus into either a design-system badge or a theme color, with a branch for each
 * variant in both functions. BadgeStatus composes a badge whose type and text follow the variant,
 * while getColor returns the matching color. Both must run inside composition because they read
 * VwdTheme or emit composables. The two functions share no state and can be called in any order.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper

import androidx.compose.runtime.Composable

import theme.disabledPrimaryColor
import theme.criticalPrimaryColor

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.status.BadgeStatus as VwBadgeStatus
import com.daldazo.ui.status.BadgeType

import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.ui.blocks.helpers.painter

/**
 * Disabled composes nothing, so a caller may get no badge at all.
 */
@Composable
fun BadgeStatus(status: CatUIStatus) {
    when (status) {
        is CatUIStatus.Positive -> {
            // A positive status is only shown when it carries an icon.
            status.icon?.let {
                VwBadgeStatus(
                    text = status.message,
                    type = BadgeType.Success,
                    painter = it.painter(),
                )
            }
        }

        is CatUIStatus.Negative -> {
            // Negative, Notice, Neutral and Info badges get only the message and a type, with no
            // painter.
            VwBadgeStatus(
                text = status.message,
                type = BadgeType.Critical,
            )
        }

        is CatUIStatus.Notice -> {
            VwBadgeStatus(
                text = status.message,
                type = BadgeType.Caution,
            )
        }

        is CatUIStatus.Neutral -> {
            VwBadgeStatus(
                text = status.message,
                type = BadgeType.Active,
            )
        }

        is CatUIStatus.Info -> {
            VwBadgeStatus(
                text = status.message,
                type = BadgeType.Info,
            )
        }

        is CatUIStatus.Disabled -> {}
    }
}

/**
 * Every variant, Disabled included, yields a color, even where BadgeStatus draws nothing.
 */
@Composable
fun CatUIStatus.getColor() =
    when (this) {
        is CatUIStatus.Positive -> {
            VwdTheme.semColors.successPrimary
        }

        is CatUIStatus.Negative -> {
            // Negative and Disabled come from imported theme extension functions; the other
            // variants read semColors directly.
            VwdTheme.criticalPrimaryColor()
        }

        is CatUIStatus.Notice -> {
            VwdTheme.semColors.cautionSecondary
        }

        is CatUIStatus.Neutral -> {
            VwdTheme.semColors.backgroundSecondary
        }

        is CatUIStatus.Info -> {
            VwdTheme.semColors.notificationPrimary
        }

        is CatUIStatus.Disabled -> {
            VwdTheme.disabledPrimaryColor()
        }
    }
