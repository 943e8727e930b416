/*
 * Badge components for Compose: each draws a flat, borderless rounded Surface using the theme's
 * badge minimum height and corner radius, then hands the inner layout to a content builder from
 * app.badges. BadgeStatus swaps in a disabled background when not enabled. VwdBadge forwards to
 * BadgeStatus, and VwdBadgeWithIcon builds the same shell around an icon, text and optional
 * subtitle.
 */
package com.daldazo.lorvenia.resources.composables.badges

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import app.badges.BadgeStatusContent
import app.badges.BadgeWithIconContent

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon

@Composable
fun BadgeStatus(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VwdTheme.semColors.successPrimary,
    textColor: Color = VwdTheme.semColors.successOnPrimary,
    icon: LeadingIcon? = null,
    isEnabled: Boolean = true,
    text: String,
) {
    // Only the background changes with isEnabled; textColor is passed through as given, while
    // isEnabled also goes to BadgeStatusContent for its own handling.
    val actualBackgroundColor =
        if (isEnabled) backgroundColor else VwdTheme.semColors.disabledSubdued

    // defaultMinSize sets a height floor only when the parent imposes no minimum, so content
    // taller than badgeMinHeight still makes the badge grow.
    Surface(
        modifier =
            modifier
                .defaultMinSize(
                    minHeight = VwdTheme.dimensions.badgeMinHeight,
                ),
        shape = RoundedCornerShape(VwdTheme.dimensions.badgeRadius),
        color = actualBackgroundColor,
        border = null,
        elevation = 0.dp,
        content =
            BadgeStatusContent(
                icon,
                text,
                isEnabled,
                textColor,
            ),
    )
}

@Deprecated(
    "Please use NotificationBadgeStatus instead",
    ReplaceWith(
        "NotificationBadgeStatus(text, modifier, backgroundColor, textColor)",
        "com.daldazo.lorvenia.resources.composables.badges",
    ),
)
@Composable
fun VwdBadge(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = VwdTheme.semColors.successPrimary,
    textColor: Color = VwdTheme.semColors.successOnPrimary,
) {
    // No icon or isEnabled is passed, so BadgeStatus's defaults apply: the badge is always enabled
    // and has no icon.
    BadgeStatus(
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor,
        text = text,
    )
}

/**
 * Unlike BadgeStatus, this has no disabled state, so backgroundColor is always used as given.
 */
@Composable
fun VwdBadgeWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = VwdTheme.semColors.successPrimary,
    textColor: Color = VwdTheme.semColors.successOnPrimary,
    icon: Painter,
    subtitle: String?,
) {
    // Arguments reach BadgeWithIconContent by position, in an order that differs from this
    // function's parameters, so any change to that signature must be matched here.
    Surface(
        modifier =
            modifier
                .defaultMinSize(
                    minHeight = VwdTheme.dimensions.badgeMinHeight,
                ),
        shape = RoundedCornerShape(VwdTheme.dimensions.badgeRadius),
        color = backgroundColor,
        border = null,
        elevation = 0.dp,
        content =
            BadgeWithIconContent(
                icon,
                subtitle,
                textColor,
                text,
            ),
    )
}
