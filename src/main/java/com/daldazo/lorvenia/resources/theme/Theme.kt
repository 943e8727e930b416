package com.daldazo.lorvenia.resources.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Provides the design system to [content]: the light or dark component colours and the semantic
 * colours (the one scheme there is, lightSemColorScheme); typography and dimensions keep what is
 * provided above, or their defaults.
 */
@Composable
fun VwdTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalVwdColors provides VwdColors(isLight = !darkTheme),
        LocalVwdSemColors provides lightSemColorScheme(),
    ) {
        MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
    }
}

/**
 * Read-only accessors for the values the VwdTheme composable provides.
 */
object VwdTheme {
    val colors: VwdColors
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdColors.current

    val semColors: VwdSemColors
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdSemColors.current

    val typography: VwdTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdTypography.current

    val dimensions: VwdDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdDimensions.current
}
