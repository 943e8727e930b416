/*
 * Maps an overview status to the look of its badge: an optional icon, a badge type and two flags.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.daldazo.ui.status.BadgeType

import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState

/**
 * Only AvailableForFree gets an icon, the offers12 drawable, and every other status returns null.
 */
@Composable
internal fun OverviewState.Status.toBadgeIcon(
    drawableResource: DrawableResource
): Painter? = when (this) {
    is OverviewState.Status.AvailableForFree -> painterResource(drawableResource.icons.offers12)
    else -> null
}

/**
 * With no else branch this when must stay exhaustive, so a new Status subtype will not compile
 * until it is mapped here.
 */
internal fun OverviewState.Status.toBadgeType(): BadgeType = when (this) {
    is OverviewState.Status.InProgress -> BadgeType.Caution
    is OverviewState.Status.Active -> BadgeType.Success
    is OverviewState.Status.Unavailable -> BadgeType.Info
    is OverviewState.Status.Expiring -> BadgeType.Caution
    is OverviewState.Status.Available -> BadgeType.Active
    is OverviewState.Status.AvailableForFree -> BadgeType.Active
}

/**
 * This is true just for Available and AvailableForFree, the same set that isBadgeOnSecondary uses.
 */
internal fun OverviewState.Status.isBadgeEnabled(): Boolean = when (this) {
    is OverviewState.Status.Available -> true
    is OverviewState.Status.AvailableForFree -> true
    else -> false
}

internal fun OverviewState.Status.isBadgeOnSecondary(): Boolean = when (this) {
    is OverviewState.Status.Available -> true
    is OverviewState.Status.AvailableForFree -> true
    else -> false
}
