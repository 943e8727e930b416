/*
 * Draws a special button whose press state, taken from a remembered interaction source, is handed
 * to ButtonContentLambda while the default ripple is suppressed. The text overload wraps its
 * string in a text element and forwards by position, which leaves isOnSecondary at its theme
 * default.
 */
package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.content.Text as VwdText

import app.buttons.ButtonContentLambda

@Composable
fun VwdSpecialButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) = VwdSpecialButton(modifier, enabled, onClick) {
    VwdText(text = text)
}

/**
 * Here isOnSecondary follows onClick, unlike VwdButtonSecondary, so positional callers cannot
 * reuse that order.
 */
@Composable
fun VwdSpecialButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    content: @Composable RowScope.() -> Unit
) {
    // A single interaction source survives recomposition, so the collected press state keeps
    // tracking the same presses.
    val source = remember { MutableInteractionSource() }
    // Without the by delegate this holds the State object, and that object itself is passed as
    // enabledState.
    val isPressed = source.collectIsPressedAsState()
    // The default ripple is turned off; the pressed state is passed to the button content instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // isOnSecondary is passed on as emphasized, and the result of ButtonContentLambda is
        // invoked right away by the trailing parentheses.
        ButtonContentLambda(
            emphasized = isOnSecondary,
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            interactionSource = source,
            enabledState = isPressed,
            content = content
        )()
    }
}
