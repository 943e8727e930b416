package com.daldazo.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Semantic colours of the design system. The parameters are taken in the order in which
 * lightSemColorScheme and darkSemColorScheme pass them; orange, cyan and the second deep navy of
 * the gradient block are taken but not exposed.
 */
@Immutable
class VwdSemColors(
    val isDark: Boolean,
    val isOnSecondary: Boolean,
    val backgroundPrimary: Color,
    val backgroundSurface: Color,
    val backgroundSurfaceOnSurface: Color,
    val backgroundPrimarySubtle: Color,
    val backgroundSecondary: Color,
    val backgroundSecondarySubtle: Color,
    val backgroundSecondaryEmphasis: Color,
    val backgroundImagePrimary: Color,
    val backgroundImagePrimaryText: Color,
    val foregroundPrimary: Color,
    val foregroundPrimaryVariant: Color,
    val foregroundSecondary: Color,
    val foregroundSubdued: Color,
    val foregroundSubduedSecondary: Color,
    val linePrimary: Color,
    val lineSubdued: Color,
    val lineFilled: Color,
    val lineSelected: Color,
    val lineSelectedVariant: Color,
    val lineSecondary: Color,
    val lineSecondarySubdued: Color,
    val lineSecondaryFilled: Color,
    val lineSecondarySelected: Color,
    val disabledPrimary: Color,
    val disabledSubdued: Color,
    val disabledOnSubdued: Color,
    val disabledOnSubduedEmphasis: Color,
    val disabledSubduedVariant: Color,
    val disabledOnSubduedVariant: Color,
    val disabledSecondary: Color,
    val disabledSecondarySubdued: Color,
    val disabledOnSecondary: Color,
    val accentPrimary: Color,
    val accentOnPrimary: Color,
    val accentSubdued: Color,
    val accentPrimarySubduedText: Color,
    val accentSecondary: Color,
    val accentOnSecondary: Color,
    val accentSecondarySubdued: Color,
    val accentSecondarySubduedText: Color,
    val criticalPrimary: Color,
    val criticalOnPrimary: Color,
    val criticalSecondary: Color,
    val successPrimary: Color,
    val successOnPrimary: Color,
    val successSecondary: Color,
    val cautionPrimary: Color,
    val cautionSecondary: Color,
    val cautionOnCaution: Color,
    val notificationPrimary: Color,
    val notificationOnPrimary: Color,
    val notificationSecondary: Color,
    val notificationOnSecondary: Color,
    val gradientDigitalCobalt: Color,
    val gradientBlue: Color,
    gradientOrange: Color,
    gradientCyan: Color,
    val backgroundGradientFadeImage: Color,
    val backgroundGradientFadePrimary: Color,
    val backgroundGradientFadeSecondary: Color,
    backgroundGradientFadeImageSecondary: Color,
    val backgroundGradientOnSecondary: Color,
    val lineGradientPrimaryStart: Color,
    val lineGradientPrimaryEnd: Color,
    val lineGradientPrimaryCritical: Color,
    val lineGradientTemperatureStart: Color,
    val lineGradientTemperatureMiddle: Color,
    val lineGradientTemperatureEnd: Color,
) {
    /** The accent, subtler than [accentSubdued]: half its opacity (the vehicle diagnostics' unavailable state). */
    val accentSubtle: Color get() = accentSubdued.copy(alpha = 0.5f)

    /** Critical colour on the primary background, or on the secondary one when [onSecondary]. */
    fun critical(onSecondary: Boolean): Color = if (onSecondary) criticalSecondary else criticalPrimary
}
