package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.content.Text as VwdText

import app.button.ButtonSlotLambda
import app.buttons.ButtonContentLambda

/**
 * Filled caution button: the critical colour as background (ButtonContentLambda's caution branch).
 */
@Composable
fun VwdCautionButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) = VwdCautionButtonPrimary(modifier, enabled, onClick = onClick) {
    VwdText(text = text)
}

@Composable
fun VwdCautionButtonPrimary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val isPressed = source.collectIsPressedAsState()

    // The default ripple is turned off; the pressed state is passed to the button content instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ButtonContentLambda(isOnSecondary, enabled, modifier, isPressed, onClick, source, content, 0)()
    }
}

/**
 * Outlined caution button: the critical colour for outline and content (ButtonSlotLambda's
 * caution branch).
 */
@Composable
fun VwdCautionButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) = VwdCautionButtonSecondary(modifier, enabled, onClick = onClick) {
    VwdText(text = text)
}

@Composable
fun VwdCautionButtonSecondary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Outline and content take this colour while disabled, chosen by the surface as in
    // VwdButtonSecondary.
    val disabled = if (isOnSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary

    val source = remember { MutableInteractionSource() }
    val isPressed = source.collectIsPressedAsState()

    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ButtonSlotLambda(
            kind = 1,
            disabledState = isPressed,
            contentColor = disabled,
            enabled = enabled,
            modifier = modifier,
            onClick = onClick,
            interactionSource = source,
            content = content,
        )()
    }
}
