/*
 * Draws a small rounded badge holding one tinted icon, with its colors set by three inputs:
 * enabled, selected and MessageType. BadgeMessage passes the same three arguments to
 * getBackgroundColor and getForeground, then fills a Surface with the first color and tints the
 * Icon with the second. Both color functions are @Composable because they read the VwdTheme color
 * scheme. BadgeMessageColumn lays out every type in two groups on two backgrounds, one group
 * unselected and one selected.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.accentPrimaryColor
import theme.criticalPrimaryColor
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

/**
 * ## Documentation
 *
 * Badge message with different enabled and selection states.
 * Supports different [MessageType].
 *
 *
 * ```kotlin
 *
 *  BadgeMessage(
 *      icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
 *      enabled = true,
 *      selected = false,
 *      type = MessageType.Caution
 *  )
 *
 * ```
 *
 * @param icon for Message
 * @param modifier for container
 * @param enabled if true will display a enabled message otherwise a disabled message
 * @param selected if true the selected colour variants are used
 * @param type to change colour of message
 *
 */
@Composable
public fun BadgeMessage(
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    type: MessageType = MessageType.Active,
) {
    // The two lookups must get identical arguments so that the icon tint is the one paired with
    // the fill, for example successOnPrimary on successPrimary.
    val backgroundColor = getBackgroundColor(enabled, selected, type)
    val foregroundColor = getForeground(enabled, selected, type)
    // The 16dp corner radius is half of the 32dp minimum height, so a badge at that height has
    // fully rounded ends. The default minimum only applies when the incoming constraints set no
    // minimum height of their own.
    Surface(
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor
    ) {
        // A null contentDescription leaves the icon without an accessibility label, so callers
        // that need one must add it through the modifier.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = foregroundColor
        )
    }
}

/**
 * Takes no parameters and builds a fixed gallery of twelve badges, all drawn with the same
 * placeholder icon.
 */
@Composable
public fun BadgeMessageColumn() {
    // The outer column stacks the unselected group above the selected group, with 10dp between
    // them.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The unselected group sits on backgroundPrimary. The enabled unselected Active badge
        // fills with backgroundSecondary, so it stays visible against this panel.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Leaves enabled at its default of true.
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = false,
                type = MessageType.Active
            )
            // This is the only disabled badge in this group. Its type has no effect on its colors,
            // because the disabled branches ignore type.
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                enabled = false,
                selected = false,
                type = MessageType.Active
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = false,
                type = MessageType.Info
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = false,
                type = MessageType.Caution
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = false,
                type = MessageType.Success
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = false,
                type = MessageType.Critical
            )
        }

        // The selected group sits on backgroundSecondary, the reverse of the first panel, because
        // the selected Active badge fills with backgroundPrimary.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Passes selected = true, so both color lookups take their selected branches.
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = true,
                type = MessageType.Active
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                enabled = false,
                selected = true,
                type = MessageType.Active
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = true,
                type = MessageType.Info
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = true,
                type = MessageType.Caution
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = true,
                type = MessageType.Success
            )
            BadgeMessage(
                icon = painterResource(id = R.drawable.ic_placeholder_filled_20),
                selected = true,
                type = MessageType.Critical
            )
        }
    }
}

/**
 * Picks the badge fill color. Type matters only while enabled. For example, enabled=false,
 * selected=true and type=Critical give disabledSecondary.
 */
@Composable
public fun getBackgroundColor(enabled: Boolean, selected: Boolean, type: MessageType): Color {
    // Each branch tests one of the four combinations of the two flags.
    return when {
        // The when on type lists every MessageType case, so adding a new case forces an update
        // here.
        enabled && !selected -> {
            when (type) {
                MessageType.Success -> VwdTheme.semColors.successPrimary
                MessageType.Critical -> VwdTheme.criticalPrimaryColor()
                MessageType.Caution -> VwdTheme.semColors.cautionPrimary
                // The neutral types are drawn as the plain active badge.
                MessageType.Active, MessageType.Neutral, MessageType.NeutralAlternative -> VwdTheme.semColors.backgroundSecondary
                MessageType.Info -> VwdTheme.semColors.notificationPrimary
            }
        }

        // Selection changes the fill only for Caution, Info and the neutral group. Success and
        // Critical keep the same color whether selected or not.
        enabled && selected -> {
            when (type) {
                MessageType.Success -> VwdTheme.semColors.successPrimary
                MessageType.Critical -> VwdTheme.criticalPrimaryColor()
                MessageType.Caution -> VwdTheme.semColors.cautionSecondary
                // The neutral types are drawn as the plain active badge.
                MessageType.Active, MessageType.Neutral, MessageType.NeutralAlternative -> VwdTheme.semColors.backgroundPrimary
                MessageType.Info -> VwdTheme.semColors.notificationSecondary
            }
        }

        // When disabled, selection changes only the shade: disabledSubdued if unselected,
        // disabledSecondary if selected.
        !enabled && !selected -> {
            VwdTheme.semColors.disabledSubdued
        }

        !enabled && selected -> {
            VwdTheme.semColors.disabledSecondary
        }

        else -> VwdTheme.accentPrimaryColor()
    }
}

/**
 * Picks the icon tint and mirrors getBackgroundColor case for case, so each fill has its matching
 * on-color. For example, enabled Info unselected gives notificationOnPrimary over
 * notificationPrimary.
 */
@Composable
public fun getForeground(enabled: Boolean, selected: Boolean, type: MessageType): Color {
    return when {
        // Caution uses cautionOnCaution in both enabled states, although its fill changes between
        // cautionPrimary and cautionSecondary.
        enabled && !selected -> {
            when (type) {
                MessageType.Success -> VwdTheme.semColors.successOnPrimary
                MessageType.Critical -> VwdTheme.semColors.criticalOnPrimary
                MessageType.Caution -> VwdTheme.semColors.cautionOnCaution
                // The neutral types are drawn as the plain active badge.
                MessageType.Active, MessageType.Neutral, MessageType.NeutralAlternative -> VwdTheme.foregroundSecondaryColor()
                MessageType.Info -> VwdTheme.semColors.notificationOnPrimary
            }
        }

        // Only Info and the neutral group change tint when selected. Success, Critical and Caution
        // keep their unselected tints.
        enabled && selected -> {
            when (type) {
                MessageType.Success -> VwdTheme.semColors.successOnPrimary
                MessageType.Critical -> VwdTheme.semColors.criticalOnPrimary
                MessageType.Caution -> VwdTheme.semColors.cautionOnCaution
                // The neutral types are drawn as the plain active badge.
                MessageType.Active, MessageType.Neutral, MessageType.NeutralAlternative -> VwdTheme.foregroundPrimaryColor()
                MessageType.Info -> VwdTheme.semColors.notificationOnSecondary
            }
        }

        // Disabled tints ignore type, just as the disabled fills do.
        !enabled && !selected -> {
            VwdTheme.semColors.disabledOnSubduedEmphasis
        }

        !enabled && selected -> {
            VwdTheme.semColors.disabledOnSecondary
        }

        else -> VwdTheme.semColors.successOnPrimary
    }
}
