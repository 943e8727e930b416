/*
 * Draws a one-line text label whose color comes from a status type and an accent flag, with an
 * optional small icon before the text or a chevron after it. LabelRightAligned resolves the icon,
 * chevron and colors first, then lays them out in a centered Row. Only the chevron variant makes
 * the Row clickable, with button semantics. LabelRightAlignedPreview renders every status type
 * with each of the three icon variants.
 */
package com.daldazo.ui.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString

import com.daldazo.ui.R
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

import theme.criticalPrimaryColor
import theme.foregroundSecondaryColor

/**
 * Only one iconType can be passed, so a label shows either a left icon or a chevron, never both;
 * null shows text alone.
 */
@Composable
fun LabelRightAligned(
    text: AnnotatedString,
    accent: Boolean = false,
    type: LabelRightAlignedType,
    iconType: LabelRightAlignedIconType? = null,
) {
    // The safe cast gives null for both a null iconType and a Chevron, so no left icon is drawn in
    // either case.
    val leftIcon =
        (iconType as? LabelRightAlignedIconType.LeftIcon)?.icon
    val chevron =
        if (iconType is LabelRightAlignedIconType.Chevron) {
            painterResource(R.drawable.icon_chevron_right_aligned)
        } else {
            null
        }
    // The chevron tint depends on accent only, so for a given accent the chevron looks the same
    // for every status type.
    val chevronColor =
        if (accent) VwdTheme.semColors.accentSubdued else VwdTheme.semColors.accentSecondarySubdued
    // accent selects the secondary shades, for example accent true with Critical gives
    // criticalSecondary, while accent false with Critical gives criticalPrimaryColor(). The left
    // icon is tinted with this same color.
    val color =
        if (accent) {
            when (type) {
                LabelRightAlignedType.Neutral -> VwdTheme.foregroundSecondaryColor()
                LabelRightAlignedType.Critical -> VwdTheme.semColors.criticalSecondary
                LabelRightAlignedType.Success -> VwdTheme.semColors.successSecondary
                LabelRightAlignedType.Update -> VwdTheme.semColors.notificationSecondary
            }
        } else {
            when (type) {
                LabelRightAlignedType.Neutral -> VwdTheme.semColors.foregroundPrimaryVariant
                LabelRightAlignedType.Critical -> VwdTheme.criticalPrimaryColor()
                LabelRightAlignedType.Success -> VwdTheme.semColors.successPrimary
                LabelRightAlignedType.Update -> VwdTheme.semColors.notificationPrimary
            }
        }
    // The `is` check smart-casts iconType, which is what lets onClick be read. Other variants get
    // a bare Modifier, so they have no click handling or ripple.
    Row(
        modifier = if (iconType is LabelRightAlignedIconType.Chevron) {
            Modifier.clickable(
                onClick = iconType.onClick,
                role = Role.Button,
            )
        } else {
            Modifier
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons pass a null contentDescription, so accessibility services announce only the text.
        leftIcon?.let {
            Icon(
                painter = leftIcon,
                contentDescription = null,
                modifier = Modifier.size(s12),
                tint = color
            )
            // The gap is added inside the let, so text without an icon has no leading space.
            HorizontalSpacer(s08)
        }
        Text(
            text = text,
            color = color,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // The spacer comes before the chevron, mirroring the left-icon spacing.
        chevron?.let { painter ->
            HorizontalSpacer(s08)
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(s12),
                tint = chevronColor
            )
        }
    }
}

@Composable
fun LabelRightAlignedPreview(
    modifier: Modifier,
    accent: Boolean,
) {
    Column(
        modifier = modifier.padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row shows one status type as chevron, plain and left-icon variants side by side, 20
        // apart.
        LabelRightAlignedType.entries.forEach { type ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(s20),
                verticalAlignment = Alignment.Top
            ) {
                LabelRightAligned(
                    text = AnnotatedString("Label"),
                    accent = accent,
                    type = type,
                    iconType = LabelRightAlignedIconType.Chevron {}
                )
                LabelRightAligned(
                    text = AnnotatedString("Label"),
                    accent = accent,
                    type = type
                )
                LabelRightAligned(
                    text = AnnotatedString("Label"),
                    accent = accent,
                    type = type,
                    iconType = LabelRightAlignedIconType.LeftIcon(
                        painterResource(R.drawable.ic_placeholder_12)
                    )
                )
            }
            // The spacer follows every row, including the last, so the column ends with a gap.
            VerticalSpacer(s20)
        }
    }
}
