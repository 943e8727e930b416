package com.daldazo.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import theme.accentPrimaryColor
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.Icon
import theme.disabledPrimaryColor

@Composable
fun IconButtonSecondaryL(
    modifier: Modifier = Modifier,
    icon: Icon,
    enabled: Boolean = true,
    secondary: Boolean = false,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // The large variant always uses size L with the large stroke width from the theme.
    IconButtonSecondary(
        modifier = modifier,
        size = IconButtonSize.L,
        borderWidth = VwdTheme.dimensions.iconButtonLargeStrokeWidth,
        icon = icon,
        enabled = enabled,
        secondary = secondary,
        loading = loading,
        onClick = onClick
    )
}

/**
 * Shows one row of three buttons: enabled, disabled and loading. The icons have an empty
 * description and the clicks do nothing.
 */
@Composable
fun IconButtonSecondaryLLine(secondary: Boolean) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(40.dp)
    ) {
        IconButtonSecondaryL(
            icon = Icon(painterResource(id = R.drawable.ic_placeholder_24), ""),
            enabled = true,
            secondary = secondary,
            loading = false
        ) {}
        IconButtonSecondaryL(
            icon = Icon(painterResource(id = R.drawable.ic_placeholder_24), ""),
            enabled = false,
            secondary = secondary,
            loading = false
        ) {}
        IconButtonSecondaryL(
            icon = Icon(painterResource(id = R.drawable.ic_placeholder_24), ""),
            enabled = true,
            secondary = secondary,
            loading = true
        ) {}
    }
}

@Composable
private fun IconButtonSecondary(
    modifier: Modifier,
    icon: Icon,
    size: IconButtonSize,
    borderWidth: Dp,
    loading: Boolean = false,
    enabled: Boolean,
    secondary: Boolean,
    onClick: () -> Unit
) {
    // Colors depend on the enabled state and on the primary/secondary variant
    val contentColor = when {
        // The four branches cover every enabled/secondary pair. The else branch is the disabled
        // secondary case.
        enabled && !secondary -> VwdTheme.accentPrimaryColor()
        !enabled && !secondary -> VwdTheme.disabledPrimaryColor()
        enabled && secondary -> VwdTheme.semColors.accentSecondary
        else -> VwdTheme.semColors.disabledSecondary
    }
    // Border colors follow the same four cases as the content colors, so the outline always
    // matches the icon.
    val borderColor = when {
        enabled && !secondary -> VwdTheme.accentPrimaryColor()
        !enabled && !secondary -> VwdTheme.disabledPrimaryColor()
        enabled && secondary -> VwdTheme.semColors.accentSecondary
        else -> VwdTheme.semColors.disabledSecondary
    }
    // remember keeps one interaction source across recompositions, so the pressed state is not
    // lost when the button redraws.
    val source = remember { MutableInteractionSource() }
    val isPressed = source.collectIsPressedAsState()
    // Providing null turns off the default ripple for everything inside. The pressed state
    // collected above is passed on to the lambda instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Source form of the compiler's content (app/button/IconSecondaryButtonLambda): a
        // transparent square circle outlined button with the border, 12 dp padding, faded to 65%
        // while pressed, holding the tree's IconButtonContent (app/button/IconButtonStyleContent 1).
        val alphaModifier = if (isPressed.value) Modifier.alpha(0.65f) else Modifier
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.height(size.size).width(size.size).then(alphaModifier),
            enabled = enabled,
            interactionSource = source,
            elevation = null,
            shape = CircleShape,
            border = BorderStroke(borderWidth, borderColor),
            colors = ButtonDefaults.outlinedButtonColors(Color.Transparent, contentColor, contentColor),
            contentPadding = PaddingValues(12.dp),
        ) {
            IconButtonContent(alphaModifier, icon, loading, contentColor, secondary, true, false)
        }
    }
}

/**
 * The primary row sits on the primary background and the secondary row on the secondary
 * background, so each variant is seen against its own backdrop.
 */
@Composable
internal fun IconButtonSecondaryGrid() {
    Column(
        verticalArrangement = Arrangement.spacedBy(50.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IconButtonSecondaryLLine(false)
        }
        Box(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IconButtonSecondaryLLine(true)
        }
    }
}
