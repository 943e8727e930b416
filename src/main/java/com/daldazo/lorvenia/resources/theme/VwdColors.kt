/*
 * Builds the design system's colour set from one flag. At construction, each property picks either
 * a light-mode or a dark-mode palette colour, and the nested switch set reuses one of those picks.
 * A set reaches the composable tree through LocalVwdColors, where readers take it from current.
 * Because no property can change afterwards, switching theme means providing a new instance.
 */
package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.internal.SwitchColors

/**
 * Component colours of the design system, taken from the palette: the light set when [isLight],
 * else the dark set.
 */
@Immutable
class VwdColors(val isLight: Boolean) {
    /**
     * Background and surface resolve to the same colour in both modes: white in light, black in
     * dark.
     */
    val background: Color = if (isLight) white else black
    val surface: Color = if (isLight) white else black
    val surfaceSecondary: Color = if (isLight) grey100 else grey700
    val onSurface: Color = if (isLight) darkBlue else white
    val onSurfaceSecondary: Color = if (isLight) grey600 else grey300
    val onSurfaceDisabled: Color = if (isLight) grey300 else grey600
    /**
     * The switch set below reads this value for its checked track. Kotlin initialises properties
     * in declaration order, so this line must stay above the switch or the switch would read it
     * before it is set.
     */
    val secondary: Color = if (isLight) darkBlue else lightBlue
    val secondaryGradient: Color = if (isLight) grey700 else darkBlue
    /**
     * Both branches are white, so this colour is the same in both modes. onError, temperatureCold,
     * temperatureWarm, rangeSliderActiveTrackCriticalCharging and ventilationModalTextActive are
     * likewise fixed.
     */
    val onCallToAction: Color = if (isLight) white else white
    val callToActionDisabled: Color = if (isLight) grey200 else grey700
    val onCallToActionDisabled: Color = if (isLight) grey400 else grey500
    val separator: Color = if (isLight) grey200 else grey700
    /** Shadow colour of elevated components (cards, special buttons); drawn at low alpha. */
    val elevation: Color = if (isLight) darkBlue else black
    /**
     * The red/lightRed pair is also used by temperatureHot, rangeSliderActiveTrackCritical and
     * rangeTileIconCritical, so those roles match the error colour in either mode.
     */
    val error: Color = if (isLight) red else lightRed
    val onError: Color = if (isLight) white else white
    /**
     * The green/lightGreen pair is shared with rangeSliderActiveTrackChargingCombustion,
     * rangeTileIconCharging and rangeTileTextCharging.
     */
    val active: Color = if (isLight) green else lightGreen
    /**
     * Resolves to the same colours as surfaceSecondary and chipLBackgroundDisabled: grey100 in
     * light, grey700 in dark.
     */
    val base_100: Color = if (isLight) grey100 else grey700
    val stateOnToolbar: Color = if (isLight) darkBlue else white
    val searchBarInputText: Color = if (isLight) darkBlue else white
    val searchBarInputHint: Color = if (isLight) grey500 else grey400
    val temperatureCold: Color = if (isLight) lightBlue else lightBlue
    val temperatureWarm: Color = if (isLight) orange else orange
    val temperatureHot: Color = if (isLight) red else lightRed
    val temperatureDisabled: Color = if (isLight) grey300 else grey600
    val ventilationModalTextActive: Color = if (isLight) lightBlue else lightBlue
    val vehicleTabTileForeground: Color = if (isLight) darkBlue else white
    val vehicleTabTileForegroundActive: Color = if (isLight) white else darkBlue
    val vehicleTabTileForegroundDisabled: Color = if (isLight) grey300 else grey600
    val vehicleTabTileSecondaryForeground: Color = if (isLight) grey600 else grey300
    val vehicleTabTileSecondaryForegroundActive: Color = if (isLight) grey200 else grey700
    val vehicleTabTileText: Color = if (isLight) darkBlue else white
    val vehicleTabTileTextActive: Color = if (isLight) white else darkBlue
    val vehicleTabTileBorder: Color = if (isLight) grey200 else grey700
    val chipLBackgroundOn: Color = if (isLight) darkBlue else white
    val chipLBackgroundOff: Color = if (isLight) white else black
    val chipLBackgroundDisabled: Color = if (isLight) grey100 else grey700
    /**
     * Content on a selected chip takes the colour the chip's background has when off: white on
     * darkBlue in light mode, darkBlue on white in dark mode.
     */
    val chipLOnBackgroundOn: Color = if (isLight) white else darkBlue
    val chipLOnBackgroundOff: Color = if (isLight) darkBlue else white
    val chipLOnBackgroundDisabled: Color = if (isLight) grey400 else grey500
    val chipLOnBackgroundSecondaryOn: Color = if (isLight) grey200 else grey700
    val chipLOnBackgroundSecondaryOff: Color = if (isLight) grey600 else grey300
    val chipLOnBackgroundSecondaryDisabled: Color = if (isLight) grey300 else grey600
    val chipLStrokeOn: Color = if (isLight) darkBlue else white
    val chipLStrokeOff: Color = if (isLight) grey300 else grey600
    val chipLStrokeDisabled: Color = if (isLight) grey200 else grey700
    val chipSBackgroundDisabled: Color = if (isLight) grey100 else grey700
    val chipSOnBackgroundDisabled: Color = if (isLight) grey400 else grey500
    val rangeSliderActiveTrackDefault: Color = if (isLight) darkBlue else lightBlue
    val rangeSliderActiveTrackCritical: Color = if (isLight) red else lightRed
    val rangeSliderActiveTrackCriticalCharging: Color = if (isLight) orange else orange
    val rangeSliderActiveTrackChargingCombustion: Color = if (isLight) green else lightGreen
    val rangeSliderTrackCharging: Color = if (isLight) lightGreen else green
    val rangeSliderTrackDefault: Color = if (isLight) grey200 else grey700
    /**
     * In dark mode the disabled track is grey600, while the disabled chip backgrounds use grey700.
     */
    val rangeSliderTrackDisabled: Color = if (isLight) grey100 else grey600
    val rangeTileIconDefault: Color = if (isLight) darkBlue else white
    val rangeTileIconCharging: Color = if (isLight) green else lightGreen
    val rangeTileIconCritical: Color = if (isLight) red else lightRed
    val rangeTileTextCharging: Color = if (isLight) green else lightGreen
    val rangeTileSecondaryTextDisabled: Color = if (isLight) grey300 else grey600

    /**
     * Thumbs are white when enabled and grey100 when disabled; the checked track takes the
     * secondary colour.
     */
    internal val switch: SwitchColors = SwitchColors(
        checkedThumbColor = white,
        uncheckedThumbColor = white,
        disabledCheckedThumbColor = grey100,
        disabledUncheckedThumbColor = grey100,
        checkedTrackColor = secondary,
        uncheckedTrackColor = grey400,
        disabledCheckedTrackColor = grey300,
        disabledUncheckedTrackColor = grey200,
    )
}

/**
 * Static local: providing another set recomposes the whole subtree. Without a provider the light
 * set is used.
 */
val LocalVwdColors: ProvidableCompositionLocal<VwdColors> = staticCompositionLocalOf { VwdColors(isLight = true) }
