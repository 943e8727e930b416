/*
 * Draws a secondary-style button. It collects the press state from a remembered interaction source
 * and hands it to SecondaryButtonLambda, along with a disabled color chosen from the theme, while
 * the default ripple is suppressed. The text overload only wraps its string in a text element and
 * forwards to the content overload.
 */
package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text as VwdText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.daldazo.lorvenia.resources.theme.VwdTheme

import app.buttons.SecondaryButtonLambda

@Composable
@Deprecated(
    message = "use ButtonSecondary from Volkswagen UI instead.",
    ReplaceWith("ButtonSecondary(text = text, modifier = modifier, isEnabled = enabled, isOnSecondary = isOnSecondary, leadingIcon = null, trailingIcon = null, onClick = onClick)", "com.daldazo.ui.button.ButtonSecondary")
)
/**
 * This text overload is marked deprecated, and its ReplaceWith maps enabled to isEnabled and
 * passes null icons. Its arguments are forwarded by position, so they must follow the content
 * overload's order: modifier, enabled, isOnSecondary, onClick.
 */
fun VwdButtonSecondary(
    modifier: Modifier? = Modifier,
    text: String,
    enabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit
) = VwdButtonSecondary(modifier, enabled, isOnSecondary, onClick) {
    VwdText(text = text)
}

@Composable
fun VwdButtonSecondary(
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    ) {

    // The disabled color depends on the surface: disabledSecondary when isOnSecondary is true,
    // otherwise disabledPrimary.
    val disabled = if (isOnSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary


    // remember keeps one interaction source across recompositions, so press events keep reaching
    // the source that isPressed observes.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()

    // The default ripple is turned off; the pressed state is passed to the button content instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        SecondaryButtonLambda(
            enabled = enabled,
            isOnSecondary = isOnSecondary,
            disabled = disabled,
            modifier = modifier,
            isPressed = isPressed,
            onClick = onClick,
            source = source,
            content = content
        )
    }
}
