package com.daldazo.ui.vehicle.main.composable.recommendationCard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * The round badge at the start of a recommendation card: the badge icon, or else the badge text,
 * on the badge colour (the theme's secondary background when none is given). A disabled card's
 * badge is drawn at half opacity. Nothing is drawn without an icon or a text.
 */
@Composable
internal fun <T> BoxScope.RecommendationCardBadge(
    item: T,
    @StringRes badgeTextRes: Int?,
    @DrawableRes badgeIconRes: Int?,
    badgeColor: Color?,
    isEnabled: Boolean,
) {
    if (badgeIconRes == null && badgeTextRes == null) return
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(start = 12.dp)
            .size(60.dp)
            .alpha(if (isEnabled) 1f else 0.5f)
            .clip(CircleShape)
            .background(badgeColor ?: VwdTheme.semColors.backgroundSecondary),
        contentAlignment = Alignment.Center,
    ) {
        if (badgeIconRes != null) {
            Icon(painter = painterResource(badgeIconRes), contentDescription = null)
        } else if (badgeTextRes != null) {
            Text(text = stringResource(badgeTextRes), style = VwdTheme.typography.vwdBody16Regular)
        }
    }
}
