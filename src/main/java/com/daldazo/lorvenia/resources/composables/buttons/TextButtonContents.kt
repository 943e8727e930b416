package com.daldazo.lorvenia.resources.composables.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.disabled

// The contents of VwdTextButton and VwdTextOnlyButton in source form. Their bodies stand in the
// tree as the compiler's lambdas app/buttons/TextButtonContent.java, TextOnlyButtonContent.java
// (with the row of app/buttons/TextButtonIconLambda and app/compose2/ButtonContentLambda kind 1).

@Composable
internal fun TextButtonContent(
    color: Color,
    isOnSecondary: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues,
    iconPosition: IconPosition,
    icon: Painter?,
    modifierAlphaVar: Modifier,
    animateDrawBehind: Modifier,
    text: String,
) {
    // Only the disabled colour comes from the theme; the enabled content colour is the caller's.
    val colors = ButtonDefaults.textButtonColors(
        contentColor = color,
        disabledContentColor = VwdTheme.semColors.disabled(isOnSecondary),
    )
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // A null icon draws nothing, including the 8 dp gap.
        if (iconPosition == IconPosition.Start && icon != null) {
            Icon(painter = icon, contentDescription = null, modifier = modifierAlphaVar)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = text,
                modifier = if (isEnabled) animateDrawBehind.then(modifierAlphaVar) else modifierAlphaVar,
                style = VwdTheme.typography.vwdHead16Regular,
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
        if (iconPosition == IconPosition.End && icon != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(painter = icon, contentDescription = null, modifier = modifierAlphaVar)
        }
    }
}

@Composable
internal fun TextOnlyButtonContent(
    isOnSecondary: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    interactionSource: MutableInteractionSource,
    animateDrawBehind: Modifier,
    modifierAlphaVar: Modifier,
    text: String,
) {
    val colors = ButtonDefaults.textButtonColors(
        contentColor = VwdTheme.semColors.accent(isOnSecondary),
        disabledContentColor = VwdTheme.semColors.disabled(isOnSecondary),
    )
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        colors = colors,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // While enabled, the pressed overlay is drawn behind the label as well.
            Text(
                text = text,
                modifier = if (isEnabled) animateDrawBehind.then(modifierAlphaVar) else modifierAlphaVar,
                style = VwdTheme.typography.vwdHead16Regular,
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * The pressed state of a text button, drawn behind it: while pressed, a light wash of the
 * button's colour over its area. The tree has no body for it; the wash (10 % of overlayColor,
 * the same for both variants) is a plain choice.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DrawScope.PressStateDrawBehind(
    isPressed: Boolean,
    overlayColor: Color,
    textOnly: Boolean = false,
) {
    if (isPressed) {
        drawRect(color = overlayColor.copy(alpha = 0.1f))
    }
}
