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
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import com.daldazo.ui.card.addComponentShadow
import com.daldazo.ui.utils.alphaModifier
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.Icon

@Composable
fun IconButtonElevatedS(
    modifier: Modifier = Modifier,
    icon: Icon,
    enabled: Boolean = true,
    secondary: Boolean = false,
    onClick: () -> Unit,
) {
    IconButtonElevated(modifier, icon, IconButtonSize.S, enabled, secondary, onClick)
}

@Composable
fun IconButtonElevated(
    modifier: Modifier,
    icon: Icon,
    size: IconButtonSize,
    enabled: Boolean,
    secondary: Boolean,
    onClick: () -> Unit,
) {
    // Only a disabled secondary button gets its own fill. Every other combination uses
    // backgroundSurface.
    val backgroundColor = if (!enabled && secondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.backgroundSurface
    // The three listed cases cover every combination, so the else branch is never reached. An
    // enabled button uses foregroundSubdued whether or not it is secondary.
    val iconColor =
        when {
            enabled -> VwdTheme.semColors.foregroundSubdued
            !enabled && !secondary -> VwdTheme.semColors.disabledPrimary
            !enabled && secondary -> VwdTheme.semColors.disabledOnSecondary
            else -> VwdTheme.semColors.foregroundSubdued
        }

    // Remembered so the same source, and the pressed state collected from it, survive
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Providing null turns off the ripple for everything inside. The pressed state collected above
    // is handed to the content instead.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Source form of the compiler's content (app/button/IconButtonElevatedContent): a
        // shadowed square circle button with 12 dp padding, faded while pressed; the icon content
        // is the tree's IconButtonContent (the compiled icon lambda is nowhere in the tree).
        Button(
            onClick = onClick,
            modifier = modifier
                .addComponentShadow()
                .height(size.size)
                .width(size.size)
                .alphaModifier(isPressed.value),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = CircleShape,
            colors = ButtonDefaults.textButtonColors(backgroundColor, iconColor, iconColor),
            contentPadding = PaddingValues(12.dp),
        ) {
            IconButtonContent(icon = icon, loading = false, tint = iconColor, secondary = secondary)
        }
    }
}

@Composable
fun IconButtonElevatedSLine(enabled: Boolean) {
    // The parameter is passed as secondary, not enabled. Each row shows one enabled and one
    // disabled button of that variant.
    Row (
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(40.dp)
    ) {
        IconButtonElevatedS(
            icon = Icon(
                iconPainter = painterResource(R.drawable.ic_placeholder_24),
                iconTag = ""
            ),
            onClick = { },
            enabled = true,
            secondary = enabled
        )

        IconButtonElevatedS(
            icon = Icon(
                iconPainter = painterResource(R.drawable.ic_placeholder_24),
                iconTag = ""
            ),
            onClick = { },
            enabled = false,
            secondary = enabled
        )
    }
}

@Composable
fun IconButtonElevatedGrid() {
    Column (
        verticalArrangement = Arrangement.spacedBy(50.dp),
        horizontalAlignment = Alignment.Start
    ){
        // The primary variant is drawn on the primary background, and the secondary variant below
        // it on the secondary background.
        Box(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) { IconButtonElevatedSLine(false) }

        Box(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) { IconButtonElevatedSLine(true) }
    }
}
