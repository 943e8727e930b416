/*
 * Provides five semantic colors of VwdTheme as composable getters: accent, critical and disabled
 * primary, plus foreground primary and secondary. Each getter reads the matching field of
 * semColors. ReadOnlyComposable marks each getter as one that only reads composition state and
 * writes none.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdTheme

// The semantic colors of the current VwdTheme, read in composition. Each one can be called on the
// theme (VwdTheme.accentPrimaryColor()) or with the theme as argument (accentPrimaryColor(VwdTheme)).

@Composable
@ReadOnlyComposable
fun VwdTheme.accentPrimaryColor(): Color = semColors.accentPrimary

/**
 * JvmName is required here. This function and the extension above would compile to static methods
 * with the same name taking one VwdTheme, which would clash on the JVM.
 */
@Composable
@ReadOnlyComposable
@JvmName("accentPrimaryColorOf")
fun accentPrimaryColor(theme: VwdTheme): Color = theme.accentPrimaryColor()

@Composable
@ReadOnlyComposable
fun VwdTheme.criticalPrimaryColor(): Color = semColors.criticalPrimary

/**
 * Same JVM-name rule as for accentPrimaryColorOf.
 */
@Composable
@ReadOnlyComposable
@JvmName("criticalPrimaryColorOf")
fun criticalPrimaryColor(theme: VwdTheme): Color = theme.criticalPrimaryColor()

@Composable
@ReadOnlyComposable
fun VwdTheme.disabledPrimaryColor(): Color = semColors.disabledPrimary

@Composable
@ReadOnlyComposable
@JvmName("disabledPrimaryColorOf")
fun disabledPrimaryColor(theme: VwdTheme): Color = theme.disabledPrimaryColor()

@Composable
@ReadOnlyComposable
fun VwdTheme.foregroundPrimaryColor(): Color = semColors.foregroundPrimary

@Composable
@ReadOnlyComposable
@JvmName("foregroundPrimaryColorOf")
fun foregroundPrimaryColor(theme: VwdTheme): Color = theme.foregroundPrimaryColor()

@Composable
@ReadOnlyComposable
fun VwdTheme.foregroundSecondaryColor(): Color = semColors.foregroundSecondary

/**
 * Same JVM-name rule as for accentPrimaryColorOf.
 */
@Composable
@ReadOnlyComposable
@JvmName("foregroundSecondaryColorOf")
fun foregroundSecondaryColor(theme: VwdTheme): Color = theme.foregroundSecondaryColor()
