/*
 * Reads the current dimensions, semantic colors and typography from their composition locals, so
 * composables get the values provided by the nearest enclosing theme.
 */
package com.daldazo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object VwdTheme {
    val dimensions: VwdDimensions
        @Composable
        @ReadOnlyComposable
        get() = localVwdDimensions.current

    val semColors: VwdSemColors
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdSemColors.current

    val typography: VwdTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalVwdTypography.current
}
