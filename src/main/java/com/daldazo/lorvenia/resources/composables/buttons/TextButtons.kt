/*
 * Two deprecated composable text buttons that each track their own press state and pass it, along
 * with a chosen color, to shared content composables. Each remembers a MutableInteractionSource,
 * collects its pressed state, builds a drawBehind modifier and an alpha modifier from that state,
 * and then renders its content with LocalRippleConfiguration set to null, which turns off the
 * default ripple. The first button accepts a color, an icon, an icon position and padding. The
 * second derives its color itself and passes textOnly = true to the press drawing.
 */
package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.disabled
import com.daldazo.ui.utils.alphaModifier

@Composable
@Deprecated(
    "use TextButton from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        "TextButton(text = text, modifier = modifier, isEnabled = isEnabled, isOnSecondary = isOnSecondary, leadingIcon = leadingIcon, trailingIcon = trailingIcon, onClick = onClick)",
        "com.daldazo.ui.button.TextButton"
    )
)
/**
 * The default color depends on the other two defaults: an enabled button gets
 * accent(isOnSecondary), and a disabled one gets disabled(isOnSecondary).
 */
fun VwdTextButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    color: Color = if (isEnabled) VwdTheme.semColors.accent(isOnSecondary) else VwdTheme.semColors.disabled(
        isOnSecondary
    ),
    iconPosition: IconPosition = IconPosition.Start,
    icon: Painter? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    onClick: () -> Unit = {},
) {
    // remember keeps one source across recompositions, so the source that collects presses here is
    // the same one the content receives.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is delegated State, so reading it inside the drawBehind lambda makes the draw
    // layer update when a press starts or ends.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Background drawing that follows the pressed state
    val animateDrawBehind = Modifier.drawBehind {
        PressStateDrawBehind(
            isPressed = isPressed,
            overlayColor = color,
        )
    }

    val modifierAlphaVar = Modifier.alphaModifier(isPressed)

    // With the ripple turned off, the press drawing and alpha modifier are the only press
    // feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        TextButtonContent(
            color = color,
            isOnSecondary = isOnSecondary,
            onClick = onClick,
            modifier = modifier,
            isEnabled = isEnabled,
            interactionSource = interactionSource,
            contentPadding = contentPadding,
            iconPosition = iconPosition,
            icon = icon,
            modifierAlphaVar = modifierAlphaVar,
            animateDrawBehind = animateDrawBehind,
            text = text
        )
    }
}

@Composable
@Deprecated(
    "use TextButton from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        "TextButton(text = text, modifier = modifier, isEnabled = isEnabled, isOnSecondary = isOnSecondary, leadingIcon = leadingIcon, trailingIcon = trailingIcon, onClick = onClick)",
        "com.daldazo.ui.button.TextButton"
    )
)
fun VwdTextOnlyButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit = {},
) {
    // When disabled, this uses disabledPrimary, which does not vary with isOnSecondary, unlike
    // VwdTextButton's disabled(isOnSecondary).
    val flipColor =
        if (isEnabled) VwdTheme.semColors.accent(isOnSecondary) else VwdTheme.semColors.disabledPrimary

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Background drawing that follows the pressed state
    val animateDrawBehind = Modifier.drawBehind {
        PressStateDrawBehind(
            isPressed = isPressed,
            overlayColor = flipColor,
            textOnly = true,
        )
    }

    val modifierAlphaVar = Modifier.alphaModifier(isPressed)

    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // No color, padding or icon is passed here, so flipColor reaches the button only through
        // the press drawing.
        TextOnlyButtonContent(
            isOnSecondary = isOnSecondary,
            onClick = onClick,
            modifier = modifier,
            isEnabled = isEnabled,
            interactionSource = interactionSource,
            animateDrawBehind = animateDrawBehind,
            modifierAlphaVar = modifierAlphaVar,
            text = text
        )
    }
}
