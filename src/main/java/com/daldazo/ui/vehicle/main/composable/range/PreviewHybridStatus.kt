/*
 * Builds one fixed Hybrid range state for the range tile previews. Every value is hard-coded
 * except isChargingCapabilityDisabled, so a preview can show the same charging hybrid with
 * charging allowed or disabled. The electric half and the fuel half use the same charging colour
 * references, so the two tracks differ only in their levels and their extra fields.
 */
package com.daldazo.ui.vehicle.main.composable.range

import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.resources.theme.VwdColors
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.ui.vehicle.R

/**
 * The charging hybrid sample of the range tile previews (electric and fuel at 10, 10 mi each).
 */
fun previewHybridStatus(isChargingCapabilityDisabled: Boolean = false): VehicleRangeViewState.Hybrid {
    // A single message instance serves as both the electric charging status and the fuel status.
    // Both halves therefore show the same marquee text.
    val message = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable))
    // With batteryChargingLevel 10 and targetSoc 80, and shouldShowTargetSocInRangeTrack true, the
    // electric track shows the current level at 10 and a target mark at 80. The track colour and
    // the current-level colour are the same reference. isCharging is always true here.
    return VehicleRangeViewState.Hybrid(
        electricRangeViewState = ElectricRangeViewState(
            batteryChargingLevel = 10,
            chargingTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
            chargingCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
            chargeModeIcon = R.drawable.ic_departure_timer_24,
            chargeModeIconColor = ColorReference.fromReference(VwdColors::rangeTileIconCharging),
            remainingRange = TextResource.fromPlainText("10"),
            remainingRangeUnit = TextResource.fromPlainText("mi"),
            remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
            chargingStatusMessage = message,
            chargingStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
            shouldShowTargetSocInRangeTrack = true,
            targetSoc = 80,
            targetSocColor = ColorReference.fromReference(VwdColors::secondary),
            targetSocColorBorder = ColorReference.fromReference(VwdColors::surface),
        ),
        combustionRangeViewState = CombustionRangeViewState(
            fuelLevel = 10,
            fuelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
            fuelCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
            remainingRange = TextResource.fromPlainText("10"),
            remainingRangeUnit = TextResource.fromPlainText("mi"),
            remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
            fuelStatusMessage = message,
            fuelStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
        ),
        isCharging = true,
        isChargingCapabilityDisabled = isChargingCapabilityDisabled,
    )
}
