/*
 * Defines a tertiary text button whose content colour depends on its enabled, critical and
 * secondary flags, plus a preview grid that shows every combination. TertiaryButton picks the
 * colour and creates an interaction source with its pressed state. It turns off the ripple and
 * passes everything to TertiaryButtonContent, then calls the returned value through the imported
 * invoke operator. TertiaryButtonGrid stacks two panels: plain buttons on the primary background
 * and secondary buttons on the secondary background. Each TertiaryButtonLine row shows one state
 * three times: with a leading icon, with a trailing icon, and with no icon.
 */
package com.daldazo.ui.button

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

import theme.disabledPrimaryColor
import app.button.TertiaryButtonContent
import app.button.invoke
import theme.accentPrimaryColor
import theme.criticalPrimaryColor

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * Renders the full grid at 1000 by 1000 dp in light mode, inside VwdTheme.
 */
@Preview(heightDp = 1000, widthDp = 1000, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun PreviewTertiaryButton() {
    VwdTheme {
        TertiaryButtonGrid()
    }
}

/**
 * showSpinner is forwarded as both loading and showSpinner, and isSecondary is forwarded as
 * negativeBackground. The text style defaults to the theme's 16 regular label.
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showSpinner :Boolean =false,
    isCritical: Boolean = false,
    isSecondary: Boolean = false,
    leadingIcon: LeadingIcon? =null,
    trailingIcon: TrailingIcon? =null,
    style: TextStyle = VwdTheme.typography.vwdLabel16Regular,
    onClick: () -> Unit = {} ){

    // The branches are checked in order and the first match wins, so critical only applies while
    // enabled. For example, isCritical true, enabled false and isSecondary false fails the first
    // two branches and gets the disabled primary colour.
    val primaryContentColor =
    when {
        isCritical && enabled && !isSecondary -> VwdTheme.criticalPrimaryColor()
        enabled && !isSecondary -> VwdTheme.accentPrimaryColor()
        !enabled && !isSecondary -> VwdTheme.disabledPrimaryColor()
        isCritical && enabled && isSecondary -> VwdTheme.semColors.criticalSecondary
        enabled && isSecondary -> VwdTheme.semColors.accentSecondary
        !enabled && isSecondary -> VwdTheme.semColors.disabledSecondary
        else -> VwdTheme.accentPrimaryColor()
    }

    // remember keeps one source across recompositions. isPressed changes only when presses are
    // reported to this same source, which is why the same instance is passed to the content as
    // interactionSource.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Providing null turns off the ripple for everything inside this scope. Press feedback reaches
    // the content only through highlightState.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The trailing empty call invokes the value built here, using the imported invoke
        // operator.
        TertiaryButtonContent(
            modifier = modifier,
            contentColor=primaryContentColor,
            onClick=onClick,
            enabled=enabled,
            interactionSource=interactionSource,
            highlightState=isPressed,
            loading=showSpinner,
            negativeBackground=isSecondary,
            showSpinner=showSpinner,
            leadingIcon=leadingIcon,
            trailingIcon=trailingIcon,
            text=text,
            textStyle=style,
        )()
    }
}

@Composable
fun TertiaryButtonGrid() {

    // The spacer is a child of this outer column, so the 50 dp spacing applies on both sides of it
    // as well as the spacer's own 20 dp.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(50.dp),
    ){
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Five states on the primary background: default, disabled, critical, spinner, and
            // critical with spinner.
            TertiaryButtonLine(
                enabled = true, isSecondary = false, isCritical = false, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = false, isSecondary = false, isCritical = false, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = false, isCritical = true, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = false, isCritical = false, showSpinner = true
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = false, isCritical = true, showSpinner = true
            )
        }
        HorizontalSpacer(20.dp)
        // Repeats the same five states with isSecondary true, on the secondary background that
        // those colours are chosen for.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            TertiaryButtonLine(
                enabled = true, isSecondary = true, isCritical = false, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = false, isSecondary = true, isCritical = false, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = true, isCritical = true, showSpinner = false
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = true, isCritical = false, showSpinner = true
            )
            TertiaryButtonLine(
                enabled = true, isSecondary = true, isCritical = true, showSpinner = true
            )
        }
    }
}

@Composable
fun TertiaryButtonLine(
    enabled: Boolean = true,
    isSecondary :Boolean = false,
    isCritical: Boolean = false,
    showSpinner: Boolean = false
    ){

    // Each row is 3 × 295 dp plus 2 × 20 dp of gaps, which is 925 dp. With the panel's 10 dp
    // padding on each side that makes 945 dp, which fits the 1000 dp preview width.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Each icon loads the same placeholder drawable through painterResource. Only the icon
        // position differs between the first two buttons.
        TertiaryButton(
            text = "Button Text",
            modifier = Modifier.width(295.dp),
            enabled = enabled,
            isSecondary = isSecondary,
            isCritical = isCritical,
            showSpinner = showSpinner,
            leadingIcon = LeadingIcon(
                iconPainter = painterResource(id = R.drawable.ic_placeholder_24),
            )
        )

        TertiaryButton(
            text = "Button Text",
            modifier = Modifier.width(295.dp),
            enabled = enabled,
            isSecondary = isSecondary,
            isCritical = isCritical,
            showSpinner = showSpinner,
            trailingIcon = TrailingIcon(
                iconPainter = painterResource(id = R.drawable.ic_placeholder_24),
            ),
        )

        // The third button has no icon, so it shows the plain text layout for the same state.
        TertiaryButton(
            text = "Button Text",
            modifier = Modifier.width(295.dp),
            enabled = enabled,
            isSecondary = isSecondary,
            isCritical = isCritical,
            showSpinner = showSpinner,
        )
    }
}
