/*
 * Draws a status badge as an icon tinted with a foreground color on a rounded, colored surface,
 * with both colors chosen by getBackgroundColor and getForeground from the same contrast,
 * inversion and badge-type inputs. BadgeStatusIconColumn is a showcase: it stacks two padded
 * panels. The panel on the primary background shows non-inverted badges and the one on the
 * secondary background shows inverted badges. Each panel runs through Success at high and low
 * contrast, then Critical, Caution, Active and Info.
 */
package com.daldazo.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.status.BadgeType.Active
import com.daldazo.ui.status.BadgeType.Caution
import com.daldazo.ui.status.BadgeType.Critical
import com.daldazo.ui.status.BadgeType.Info
import com.daldazo.ui.status.BadgeType.Success

/**
 * A null badgeType is treated exactly like Active. highContrast defaults to true and inverted to
 * false, so a call with only an icon gives a high-contrast, non-inverted Active badge.
 */
@Composable
fun BadgeStatusIcon(
    icon: Painter,
    modifier: Modifier = Modifier,
    highContrast: Boolean = true,
    inverted: Boolean = false,
    badgeType: BadgeType? = Active,
) {
    // 获取背景色和前景色
    val backgroundColor = getBackgroundColor(highContrast, inverted, badgeType ?: Active)
    // Both color lookups get the same three inputs, including the same Active fallback, so the
    // background and the tint always come from one matching combination.
    val foreground = getForeground(highContrast, inverted, badgeType ?: Active)

    // 角落形状
    val shape = RoundedCornerShape(11.dp)

    // The corner radius of 11.dp is half the 22.dp minimum height, so a badge at minimum height
    // has fully rounded ends. The surface adds no padding, and the caller's modifier is applied
    // before the minimum size. The icon has a null content description, so accessibility services
    // treat it as decorative.
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = 22.dp),
        shape = shape,
        color = backgroundColor,
        content = {
            Icon(
                painter = icon,
                contentDescription = null,
                tint = foreground
            )
        }
    )
}

/**
 * Takes no parameters and places the icon-only badges on both theme backgrounds for side-by-side
 * comparison.
 */
@Composable
fun BadgeStatusIconColumn() {
    // The outer column spaces the two panels 10.dp apart, the same spacing used between badges
    // inside each panel.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //******************* 一半 * 第一行
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // * 下面是 Badge 成功、成功、危急、注意、活跃、信息
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = false, badgeType = Success)
            // This is the only low-contrast badge in the non-inverted panel; every other badge
            // there keeps the default highContrast = true.
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), highContrast = false, inverted = false, badgeType = Success)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = false, badgeType = Critical)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = false, badgeType = Caution)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = false, badgeType = Active)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = false, badgeType = Info)
        }

        // * 下半部分
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // * 下面是 Badge 成功、成功、危急、注意、活跃、信息
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = true, badgeType = Success)
            // This mirrors the low-contrast Success case, but with inverted colors on the
            // secondary background.
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), highContrast = false, inverted = true, badgeType = Success)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = true, badgeType = Critical)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = true, badgeType = Caution)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = true, badgeType = Active)
            BadgeStatusIcon(painterResource(R.drawable.ic_placeholder_12), inverted = true, badgeType = Info)
        }
    }

}
