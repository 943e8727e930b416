/*
 * Maps a CatUIStatus variant to a themed badge. Each variant picks its own badge type: Active,
 * Critical, Caution, Success or Info.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.status.BadgeStatus as VwdBadgeStatus

import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.ui.blocks.helpers.painter

@Composable
internal fun BadgeStatus(status: CatUIStatus) {
    // Any variant not listed below falls to the empty else branch and shows no badge.
    when (status) {
        is CatUIStatus.Neutral -> VwdBadgeStatus(
            status.message,
            Modifier,
            null,
            false,
            type = BadgeType.Active,
        )

        is CatUIStatus.Negative ->  VwdBadgeStatus(
            text = status.message,
            type = BadgeType.Critical,
        )

        is CatUIStatus.Notice ->  VwdBadgeStatus(
            text = status.message,
            type = BadgeType.Caution,
        )

        is CatUIStatus.Positive ->  {
            // A Positive status without an icon shows nothing. With an icon, the icon state is
            // turned into a painter and shown in a Success badge.
            status.icon?.let { iconState ->
                VwdBadgeStatus(
                    text = status.message,
                    painter = iconState.painter(),
                    type = BadgeType.Success,
                )
            }
        }

        is CatUIStatus.Info ->  VwdBadgeStatus(
            text = status.message,
            type = BadgeType.Info,
        )

        else -> {}
    }
}
