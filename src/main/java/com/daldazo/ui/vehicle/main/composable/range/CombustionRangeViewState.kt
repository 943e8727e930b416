/*
 * Holds the combustion range display's values: a nullable fuel level, the remaining range text and
 * unit, and a status message, each paired with a theme-resolvable color.
 */
package com.daldazo.ui.vehicle.main.composable.range

import com.daldazo.lorvenia.resources.utils.TextResource

data class CombustionRangeViewState(
    val fuelLevel: Int?,
    val fuelTrackColor: ColorReference,
    val fuelCurrentLevelTrackColor: ColorReference,
    val remainingRange: TextResource,
    val remainingRangeUnit: TextResource,
    val remainingRangeColor: ColorReference,
    val fuelStatusMessage: RangeText,
    val fuelStatusMessageColor: ColorReference,
)
