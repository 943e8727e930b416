package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Semantic colours of the design system. The parameters are taken in the order in which
 * lightSemColorScheme passes them; those no
 * caller reads are taken but not exposed.
 */
@Immutable
class VwdSemColors(
    isDark: Boolean,
    val isOnSecondary: Boolean,
    val backgroundPrimary: Color,
    val backgroundSurface: Color,
    backgroundSurfaceOnSurface: Color,
    val backgroundPrimarySubtle: Color,
    val backgroundSecondary: Color,
    val backgroundSecondarySubtle: Color,
    backgroundSecondaryEmphasis: Color,
    val foregroundPrimary: Color,
    val foregroundPrimaryVariant: Color,
    val foregroundSecondary: Color,
    val foregroundSubdued: Color,
    val foregroundSubduedSecondary: Color,
    val linePrimary: Color,
    val lineSubdued: Color,
    val lineFilled: Color,
    lineSelected: Color,
    lineSelectedVariant: Color,
    val lineSecondary: Color,
    lineSecondaryFilled: Color,
    lineSecondarySelected: Color,
    val disabledPrimary: Color,
    val disabledSubdued: Color,
    val disabledOnSubdued: Color,
    val disabledOnSubduedEmphasis: Color,
    disabledSubduedVariant: Color,
    disabledOnSubduedVariant: Color,
    val disabledSecondary: Color,
    val disabledSecondarySubdued: Color,
    val accentPrimary: Color,
    val accentOnPrimary: Color,
    val accentSubdued: Color,
    val accentSecondary: Color,
    val accentOnSecondary: Color,
    val accentSecondarySubdued: Color,
    val criticalPrimary: Color,
    val criticalOnPrimary: Color,
    val criticalSecondary: Color,
    val successPrimary: Color,
    val successOnPrimary: Color,
    successSecondary: Color,
    cautionPrimary: Color,
    val cautionSecondary: Color,
    val cautionOnCaution: Color,
    val notificationPrimary: Color,
    val notificationOnPrimary: Color,
    val notificationSecondary: Color,
    val notificationOnSecondary: Color,
    gradientDigitalCobalt: Color,
) {
    /**
     * Content of disabled elements on the secondary background: the scheme's subdued disabled
     * secondary slot, as accentContentDisabled(true) picks it.
     */
    val disabledOnSecondary: Color get() = disabledSecondarySubdued
}
