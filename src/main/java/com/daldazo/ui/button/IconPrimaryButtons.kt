/*
 * Draws round, icon-only primary buttons in Jetpack Compose, plus a grid that shows them in
 * several states. IconButtonPrimaryL fixes the size to L and hands off to IconButtonPrimary.
 * IconButtonPrimary picks theme colours from enabled and secondary, tracks press state, and draws
 * a clickable circle. Inside the circle, IconButtonContent draws either a spinner or the tinted
 * icon.
 */
package com.daldazo.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

/**
 * Here enabled defaults to false, unlike IconButtonPrimaryL, and flag receives the pressed state,
 * so callers should pass both to get the intended spinner flags.
 */
@Composable
fun IconButtonContent(
    modifier: Modifier = Modifier,
    icon: Icon,
    loading: Boolean,
    tint: Color,
    secondary: Boolean = false,
    enabled: Boolean = false,
    flag: Boolean = false,
) {
    // While loading, the icon and tint are not drawn at all; the spinner gets no colour from here.
    if (loading) {
        // Because || binds looser than &&, inverted equals secondary when enabled. When disabled,
        // it is true for a primary button and equals flag for a secondary one. Example:
        // enabled=false, secondary=true, pressed gives inverted=true and secondary=false. Spinner
        // secondary is true only for an enabled, pressed button.
        ProgressSpinner(
            size = ProgressSize.M,
            inverted = if (enabled) secondary else flag && secondary || !secondary,
            secondary = enabled && flag,
        )
    } else {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24 dp size comes before the caller's modifier and the test tag after it. A null
            // contentDescription gives the image no accessibility label of its own.
            Image(
                modifier = Modifier
                    .requiredSize(24.dp)
                    .then(modifier)
                    .testTag(icon.iconTag),
                painter = icon.iconPainter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(tint),
            )
        }
    }
}

/**
 * Fixes the size to IconButtonSize.L and forwards every other argument unchanged.
 */
@Composable
fun IconButtonPrimaryL(
    modifier: Modifier = Modifier,
    icon: Icon,
    enabled: Boolean = true,
    secondary: Boolean = false,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    IconButtonPrimary(
        modifier = modifier,
        icon = icon,
        size = IconButtonSize.L,
        loading = loading,
        enabled = enabled,
        secondary = secondary,
        onClick = onClick,
    )
}

@Composable
fun IconButtonPrimary(
    modifier: Modifier,
    icon: Icon,
    size: IconButtonSize,
    loading: Boolean,
    enabled: Boolean,
    secondary: Boolean,
    onClick: () -> Unit
) {
    // Four enabled/secondary cases pick the fill. Example: enabled=false, secondary=true gives
    // disabledSecondary; enabled=true, secondary=false gives accentPrimary.
    val containerColor = when {
        enabled && secondary -> VwdTheme.semColors.accentSecondary
        !enabled && secondary -> VwdTheme.semColors.disabledSecondary
        enabled && !secondary -> VwdTheme.semColors.accentPrimary
        !enabled && !secondary -> VwdTheme.semColors.disabledSubdued
        else -> VwdTheme.semColors.accentPrimary
    }
    // Uses the same four cases as containerColor, so each fill gets its matching on-colour as the
    // icon tint.
    val contentColor = when {
        enabled && secondary -> VwdTheme.semColors.accentOnSecondary
        !enabled && secondary -> VwdTheme.semColors.disabledOnSecondary
        enabled && !secondary -> VwdTheme.semColors.accentOnPrimary
        !enabled && !secondary -> VwdTheme.semColors.disabledOnSubdued
        else -> VwdTheme.semColors.accentOnPrimary
    }

    // Remembered so one source survives recomposition. Clickable emits press interactions into it,
    // and isPressed reads them.
    val interactionSource = remember {
        MutableInteractionSource()
    }


    val isPressed by interactionSource.collectIsPressedAsState()

    // Null ripple configuration, together with indication = null below, draws no press effect; the
    // press reaches the content as flag.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        // Clicks are accepted only when enabled and not loading, so a loading button ignores taps
        // while keeping its enabled colours.
        Box(
            modifier = modifier
                .requiredSize(size.size)
                .clip(CircleShape)
                .background(containerColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !loading,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // No modifier is passed, so the icon keeps its 24 dp size centred in the circle.
            IconButtonContent(
                icon = icon,
                loading = loading,
                tint = contentColor,
                secondary = secondary,
                enabled = enabled,
                flag = isPressed,
            )
        }
    }
}

@Composable
fun IconButtonGrid() {
    // The upper row sits on backgroundPrimary with secondary=false, and the lower row on
    // backgroundSecondary with secondary=true.
    Column(
        verticalArrangement = Arrangement.spacedBy(50.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(50.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                IconButtonPrimaryLLine(false)
                IconButtonSecondaryLLine(false)
            }
            IconButtonElevatedSLine(false)
        }

        Row(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(50.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                IconButtonPrimaryLLine(true)
                IconButtonSecondaryLLine(true)
            }
            IconButtonElevatedSLine(true)
        }
    }
}

/**
 * Three large buttons: enabled, disabled, and enabled while loading. Each uses the placeholder
 * drawable, an empty test tag and a click handler that does nothing.
 */
@Composable
fun IconButtonPrimaryLLine(secondary: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(40.dp),
        verticalAlignment = Alignment.Top,
    ) {
        IconButtonPrimaryL(
            icon = Icon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = true,
            secondary = secondary,
            loading = false,
            onClick = {},
        )
        IconButtonPrimaryL(
            icon = Icon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = false,
            secondary = secondary,
            loading = false,
            onClick = {},
        )
        IconButtonPrimaryL(
            icon = Icon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = true,
            secondary = secondary,
            loading = true,
            onClick = {},
        )
    }
}
