/*
 * Renders primary-style buttons by pairing a remembered interaction source with shared content
 * composables. The text-and-icon ButtonPrimary passes text, icons and an accent color to
 * PrimaryButtonContent, and the text overload of VwdButtonPrimary only forwards to it. The slot
 * overload hands an arbitrary RowScope lambda to ButtonContent. Each rendering path turns off the
 * ripple and passes the pressed state down as State rather than as a plain value.
 */
package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.buttons.ButtonContent
import app.buttons.PrimaryButtonContent

import com.daldazo.lorvenia.resources.composables.models.Icon
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accentContent

import kotlin.ReplaceWith

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Deprecated(
    message = "use ButtonPrimary from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ButtonPrimary(text = text, modifier = modifier, isEnabled = enabled, onClick = onClick, leadingIcon = leadingIcon, trailingIcon = trailingIcon)",
        imports = arrayOf("com.daldazo.ui.button.ButtonPrimary")
    )
)
/**
 * The color default may read isOnSecondary because it is declared earlier. Passing isOnSecondary =
 * true without a color resolves to accentContent(true).
 */
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isOnSecondary: Boolean = false,
    color: Color = VwdTheme.semColors.accentContent(isOnSecondary),
    leadingIcon: Icon? = null,
    trailingIcon: Icon? = null,
    onClick: () -> Unit = {}
) {
    // remember keeps one source across recompositions, so a press that began in one frame is still
    // tracked in the next.
    val interactionSource = remember { MutableInteractionSource() }
    // This yields State<Boolean> and it is passed down unread, so whatever reads its value in the
    // content observes press changes.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Ripple is disabled; pressed state is handled by the button content itself
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // isPressed only changes if PrimaryButtonContent feeds its clicks into this same
        // interactionSource.
        PrimaryButtonContent(
            isOnSecondary = isOnSecondary,
            isEnabled = enabled,
            modifier = modifier,
            isPressed = isPressed,
            onClick = onClick,
            interactionSource = interactionSource,
            leadingIcon = leadingIcon,
            text = text,
            trailingIcon = trailingIcon,
            color = color
        )
    }
}

@Composable
@Deprecated(
    message = "use ButtonPrimary from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ButtonPrimary(text = text, modifier = modifier, isEnabled = enabled, isOnSecondary = isOnSecondary, onClick = onClick, leadingIcon = leadingIcon, trailingIcon = trailingIcon)",
        imports = arrayOf("com.daldazo.ui.button.ButtonPrimary")
    )
)
fun VwdButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isOnSecondary: Boolean = false,
    leadingIcon: Icon? = null,
    trailingIcon: Icon? = null,
    onClick: () -> Unit = {}
) {
    // The first four positional arguments match modifier, text, enabled and isOnSecondary. The
    // rest are named because color sits next in the target's order; leaving it out keeps the
    // isOnSecondary-based accent default.
    ButtonPrimary(modifier, text, enabled, isOnSecondary, leadingIcon = leadingIcon, trailingIcon = trailingIcon, onClick = onClick)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Deprecated(
    message = "use ButtonPrimary from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ButtonPrimary(text = content, modifier = modifier, isEnabled = enabled, isOnSecondary = isOnSecondary, onClick = onClick)",
        imports = arrayOf("com.daldazo.ui.button.ButtonPrimary")
    )
)
/**
 * This slot overload takes no color or icons, so all styling beyond isOnSecondary and enabled
 * comes from ButtonContent and the caller's content.
 */
fun VwdButtonPrimary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    isOnSecondary: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // This mirrors the setup in ButtonPrimary but passes the caller's row content in place of
        // text and icons.
        ButtonContent(
            isOnSecondary = isOnSecondary,
            isEnabled = enabled,
            modifier = modifier,
            isPressed = isPressed,
            onClick = onClick,
            interactionSource = interactionSource,
            content = content
        )
    }
}
