/*
 * Picks a light or dark semantic color scheme and provides it, along with typography and
 * dimensions, through composition locals. It then wraps the content in a matching Material theme.
 * A separate function builds ripple settings from the current content color.
 */
@file:JvmName("VwdThemeKt")

package com.daldazo.ui

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The typography and dimensions defaults read the locals already in scope, so a nested call keeps
 * the outer values unless they are passed in.
 */
@Composable
public fun VwdTheme(
    isDarkTheme: Boolean = false,
    isDynamicColorEnabled: Boolean = false,
    typography: VwdTypography = VwdTheme.typography,
    dimensions: VwdDimensions = VwdTheme.dimensions,
    content: @Composable () -> Unit
) {
    val semColors = if (isDarkTheme) {
        darkSemColorScheme(isDynamicColorEnabled)
    } else {
        lightSemColorScheme(isDynamicColorEnabled)
    }
    CompositionLocalProvider(LocalVwdSemColors provides semColors, LocalVwdTypography provides typography, localVwdDimensions provides dimensions) {
        MaterialTheme(colors = if (isDarkTheme) darkColors() else lightColors(), content = content)
    }
}

@Composable
public fun getRippleConfiguration(): RippleConfiguration {
    val rippleAlpha = RippleAlpha(0.2f, 0.12f, 0.2f, 0.12f)
    // Ripple color follows the current content color and whether the Material colors are light.
    return RippleConfiguration(RippleDefaults.rippleColor(LocalContentColor.current, MaterialTheme.colors.isLight), rippleAlpha)
}
