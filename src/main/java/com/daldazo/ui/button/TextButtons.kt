/*
 * Draws a text-only button whose content colour is picked from its enabled, critical, subdued and
 * secondary flags, and lays out preview grids of every variant. TextButton remembers one
 * interaction source and reads its pressed state. It turns off the ripple for its subtree and
 * passes the source, enabled flag and click handler to ButtonWrapper. The chosen colour, pressed
 * state, icons, text and style then go to ButtonSlotLambda, whose result is invoked as the
 * button's content. The preview composables only call TextButton with fixed flag combinations on
 * themed backgrounds.
 */
package com.daldazo.ui.button

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.button.ButtonSlotLambda
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * The style default and every colour branch read from VwdTheme, so calls are made inside VwdTheme,
 * as the preview does.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    subdued: Boolean = false,
    critical: Boolean = false,
    secondary: Boolean = false,
    leadingIcon: LeadingIcon? = null,
    trailingIcon: TrailingIcon? = null,
    style: TextStyle = VwdTheme.typography.vwdLabel16Regular,
    onClick: () -> Unit = {},
) {
    // Branches are checked top to bottom, so disabled beats critical and critical beats subdued.
    // For example, enabled = false with critical = true and secondary = false gives
    // disabledPrimary. Critical and subdued together, while enabled and not secondary, give
    // criticalPrimary. The secondary flag only switches between the primary and secondary families
    // of colours.
    val contentColor = when {
        !enabled && !secondary -> VwdTheme.semColors.disabledPrimary
        critical && !secondary -> VwdTheme.semColors.criticalPrimary
        subdued && !secondary -> VwdTheme.semColors.accentPrimarySubduedText
        enabled && !secondary -> VwdTheme.semColors.accentPrimary

        !enabled && secondary -> VwdTheme.semColors.disabledSecondary
        critical && secondary -> VwdTheme.semColors.criticalSecondary
        subdued && secondary -> VwdTheme.semColors.accentSecondarySubduedText
        enabled && secondary -> VwdTheme.semColors.accentSecondary

        else -> VwdTheme.semColors.accentPrimary
    }

    // The source is remembered so the same instance survives recomposition. The pressed state read
    // below and the interactions reported by ButtonWrapper then refer to one source.
    val interactionSource = remember { MutableInteractionSource() }
    // With the ripple switched off below, this pressed state is passed to ButtonSlotLambda along
    // with the colour.
    val pressed = interactionSource.collectIsPressedAsState()

    // Text buttons are drawn without a ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ButtonWrapper(
            modifier = modifier,
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick,
        ) {
            // The value built by ButtonSlotLambda is called at once with the trailing parentheses,
            // so it runs as the composable content of ButtonWrapper's slot.
            ButtonSlotLambda(0, pressed, contentColor, leadingIcon, trailingIcon, enabled, text, style)()
        }
    }
}

/**
 * Fixed at 1000 by 1000 dp in day mode so all eight rows of the grid fit.
 */
@Preview(widthDp = 1000, heightDp = 1000, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewTextButton() {
    VwdTheme {
        TextButtonGrid()
    }
}

@Composable
fun TextButtonGrid() {
    // Primary variants sit on the primary background and secondary variants on the secondary
    // background, so each colour is seen against the surface it is paired with.
    Column(verticalArrangement = Arrangement.spacedBy(50.dp)) {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            TextButtonLine()
            TextButtonLine(enabled = false)
            TextButtonLine(subdued = true)
            TextButtonLine(critical = true)
        }

        HorizontalSpacer(20.dp)

        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            TextButtonLine(secondary = true)
            TextButtonLine(secondary = true, enabled = false)
            TextButtonLine(secondary = true, subdued = true)
            TextButtonLine(secondary = true, critical = true)
        }
    }
}

@Composable
fun TextButtonLine(
    enabled: Boolean = true,
    secondary: Boolean = false,
    subdued: Boolean = false,
    critical: Boolean = false,
) {
    // Each row shows one flag combination three times: with a leading icon, with a trailing icon
    // and with text only. The placeholder icons get an empty content description.
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            text = "Button Text",
            enabled = enabled,
            secondary = secondary,
            subdued = subdued,
            critical = critical,
            leadingIcon = LeadingIcon(painterResource(R.drawable.ic_placeholder_12),"")
        )
        TextButton(
            text = "Button Text",
            enabled = enabled,
            secondary = secondary,
            subdued = subdued,
            critical = critical,
            trailingIcon = TrailingIcon(painterResource(R.drawable.ic_placeholder_12),"")
        )
        TextButton(
            text = "Button Text",
            enabled = enabled,
            secondary = secondary,
            subdued = subdued,
            critical = critical
        )
    }
}
