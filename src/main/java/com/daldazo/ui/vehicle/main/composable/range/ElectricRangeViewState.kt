/*
 * Holds the electric range display's values: a nullable battery level, an optional charge-mode
 * icon, the remaining range text and unit, a status message and a targetSoc marker, each with
 * ColorReference colors.
 */
package com.daldazo.ui.vehicle.main.composable.range

import androidx.annotation.DrawableRes
import com.daldazo.lorvenia.resources.utils.TextResource

data class ElectricRangeViewState(
    val batteryChargingLevel: Int?,
    val chargingTrackColor: ColorReference,
    val chargingCurrentLevelTrackColor: ColorReference,
    @DrawableRes val chargeModeIcon: Int?,
    val chargeModeIconColor: ColorReference,
    val remainingRange: TextResource,
    val remainingRangeUnit: TextResource,
    val remainingRangeColor: ColorReference,
    val chargingStatusMessage: RangeText,
    val chargingStatusMessageColor: ColorReference,
    val shouldShowTargetSocInRangeTrack: Boolean,
    val targetSoc: Int,
    val targetSocColor: ColorReference,
    val targetSocColorBorder: ColorReference
)
