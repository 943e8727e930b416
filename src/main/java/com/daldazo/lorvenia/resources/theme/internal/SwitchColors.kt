/*
 * Holds the thumb and track colors for a switch, one for each pairing of checked and enabled
 * state.
 */
package com.daldazo.lorvenia.resources.theme.internal

import androidx.compose.ui.graphics.Color

internal data class SwitchColors(
    val checkedThumbColor: Color,
    val uncheckedThumbColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledUncheckedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedTrackColor: Color
)
