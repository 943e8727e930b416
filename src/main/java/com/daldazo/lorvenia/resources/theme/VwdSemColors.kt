/*
 * Defines a palette of fixed colors and builds a light semantic color set from them, while a
 * composition local carries a VwdSemColors set down the tree and falls back to a default from
 * SemColorsDefaults when none is provided.
 */
package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import ei.SemColorsDefaults

/**
 * A static local recomposes the whole subtree under a provider whenever its value changes, rather
 * than only the readers, so it suits a set that rarely changes.
 */
val LocalVwdSemColors: ProvidableCompositionLocal<VwdSemColors> =
    staticCompositionLocalOf(SemColorsDefaults.localVwdSemColorsDefault)

@Suppress("unused")
private val purpleVariant = Color(0xFF5B08A4)

/**
 * Colors are written as 0xAARRGGBB, and every entry here has full alpha FF.
 */
val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
val grey500 = Color(0xFF73839E)
val grey100 = Color(0xFFF2F4F6)
val grey200 = Color(0xFFDFE4E8)
val grey300 = Color(0xFFC2CACF)
val grey400 = Color(0xFF96A3A8)
val grey600 = Color(0xFF6A767D)
val grey700 = Color(0xFF3D5379)
val cyan = Color(0xFF00E6E6)
val lightBlue = Color(0xFF00B0F0)
val darkBlue = Color(0xFF001E50)
val yellow = Color(0xFFFFD100)
val orange = Color(0xFFF8AC00)
val purple = Color(0xFF5B08A4)
val lightRed = Color(0xFFFF335C)
val red = Color(0xFFE4002C)
val lightGreen = Color(0xFF48AD3E)
val green = Color(0xFF128836)

/**
 * Arguments are positional, so their order must match the VwdSemColors constructor: the first is
 * false, the second forwards isOnSecondary, and the last color is an inline literal instead of a
 * palette entry.
 */
@Suppress("MagicNumber", "ReturnCount", "LongMethod")
fun lightSemColorScheme(
    isOnSecondary: Boolean = false,
): VwdSemColors = VwdSemColors(
    false,
    isOnSecondary,
    white,
    white,
    white,
    grey100,
    darkBlue,
    grey700,
    black,
    darkBlue,
    black,
    white,
    grey600,
    grey300,
    grey400,
    grey200,
    grey300,
    darkBlue,
    black,
    grey700,
    grey500,
    white,
    grey300,
    grey200,
    grey400,
    grey600,
    grey100,
    grey300,
    grey700,
    grey500,
    lightBlue,
    white,
    grey400,
    lightBlue,
    white,
    grey500,
    red,
    white,
    lightRed,
    green,
    white,
    lightGreen,
    orange,
    yellow,
    darkBlue,
    purple,
    white,
    cyan,
    darkBlue,
    Color(0xFF043A7A),
)
