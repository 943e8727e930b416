/*
 * Draws a 60 dp circular badge whose colors come from the theme's semantic palette, chosen by
 * badge type and emphasis. The composable asks badgeForeground for the icon tint. For every type
 * except CarBeacon, it also asks badgeBackground for a filled circle drawn beneath the icon. Both
 * lookups are `when` expressions with no else branch, so a new badge type must be added to each.
 */
package com.daldazo.ui.card.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme

@Composable
fun RecommendationCardBadge(
    icon: Painter,
    badgeType: RecommendationCardBadgeType,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
) {
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    // CarBeacon draws no background circle; the icon itself is clipped and sized to fill the 60 dp
    // badge.
    if (badgeType == RecommendationCardBadgeType.CarBeacon) {
      Icon(
          painter = icon,
          contentDescription = null,
          modifier = Modifier.clip(CircleShape).size(60.dp),
          tint = VwdTheme.semColors.badgeForeground(badgeType, emphasized),
      )
    } else {
      // Emitted before the icon in the same Box, so the icon is drawn on top of this filled
      // circle.
      Image(
          painter = ColorPainter(color = VwdTheme.semColors.badgeBackground(badgeType, emphasized)),
          contentDescription = null,
          modifier = Modifier.clip(CircleShape).size(60.dp),
      )
      // The icon keeps its intrinsic size here and is centred on the circle by the Box alignment.
      Icon(
          painter = icon,
          contentDescription = null,
          tint = VwdTheme.semColors.badgeForeground(badgeType, emphasized),
      )
    }
  }
}

@Composable
fun VwdSemColors.badgeBackground(
    type: RecommendationCardBadgeType,
    emphasized: Boolean,
): Color =
    when (type) {
      // Only New and Active change background with emphasis; the other types ignore the flag.
      RecommendationCardBadgeType.New -> if (emphasized) notificationSecondary else notificationPrimary
      RecommendationCardBadgeType.Active -> if (emphasized) backgroundSurface else backgroundSecondary
      RecommendationCardBadgeType.Caution -> cautionSecondary
      RecommendationCardBadgeType.Success -> successPrimary
      RecommendationCardBadgeType.Critical -> criticalPrimary
      // RecommendationCardBadge never reads this value, because its CarBeacon branch skips the
      // background.
      RecommendationCardBadgeType.CarBeacon -> backgroundPrimary
    }

@Composable
fun VwdSemColors.badgeForeground(
    type: RecommendationCardBadgeType,
    emphasized: Boolean,
): Color =
    when (type) {
      RecommendationCardBadgeType.New -> if (emphasized) notificationOnSecondary else notificationOnPrimary
      RecommendationCardBadgeType.Active -> if (emphasized) foregroundPrimary else foregroundSecondary
      RecommendationCardBadgeType.Caution -> cautionOnCaution
      RecommendationCardBadgeType.Success -> successOnPrimary
      RecommendationCardBadgeType.Critical -> criticalOnPrimary
      // For CarBeacon, emphasis picks foregroundSecondary and otherwise foregroundPrimary.
      RecommendationCardBadgeType.CarBeacon -> if (emphasized) foregroundSecondary else foregroundPrimary
    }
