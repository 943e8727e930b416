/*
 * Maps climate status models to the text and icons shown on a climate tile. The plain functions
 * return resource ids for the center text and icon. The composable functions resolve footer text
 * with stringResource, so they can only be called during composition. Each function is a when
 * expression whose branch order sets priority: a state that is both active and syncing wins, then
 * mode- or time-specific text, then generic active text, then an idle fallback.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus

/**
 * Syncing only counts when the heater is also active, so an active, syncing heater shows
 * "activated" instead of "on". Any inactive heater shows "off" whether or not it is syncing.
 */
internal fun ClimateStatus.AuxiliaryHeating.getCenterStatusText(): Int =
    if (isActive() && isSyncing()) R.string.common_activated
    else if (isActive()) R.string.toggle_button_on
    else R.string.toggle_button_off

@Composable
internal fun ClimateStatus.AuxiliaryHeating.getFooterStatusTextWithTemperature(): String {
    // The local copy gives the null check below a stable value that Kotlin can smart cast to
    // non-null for the format argument.
    val remainingTimeInMinutes = remainingTimeInMinutes
    return when {
        // This branch must stay first, because an active heater that is syncing and preheating
        // should still show the activated text.
        isActive() && isSyncing() -> stringResource(R.string.common_activated)
        (isActive() && activeMode == ClimateStatus.AuxiliaryHeating.Mode.Preheating) ->
            stringResource(R.string.layer_airconditioning_auxheater_state_prewarm)

        (isActive() && remainingTimeInMinutes != null) -> stringResource(
            R.string.duration_minutes,
            remainingTimeInMinutes,
        )

        // Reached when the heater is active but not syncing, not preheating, and has no remaining
        // time, for example active heating with null minutes.
        isActive() -> stringResource(R.string.common_status_active)
        else -> stringResource(R.string.common_airconditioning)
    }
}

/**
 * Unlike the with-temperature variant, this has no syncing branch and shows a generic
 * remaining-time label instead of the minute count.
 */
@Composable
internal fun ClimateStatus.AuxiliaryHeating.getFooterStatusTextWithoutTemperature(): String {
    val remainingTimeInMinutes = remainingTimeInMinutes
    return when {
        (isActive() && activeMode == ClimateStatus.AuxiliaryHeating.Mode.Preheating) ->
            stringResource(R.string.layer_airconditioning_auxheater_state_prewarm)

        (isActive() && remainingTimeInMinutes != null) -> stringResource(R.string.common_remaining_time)

        else -> stringResource(R.string.common_airconditioning)
    }
}

internal fun ClimateStatus.AuxiliaryHeating.getIcon(): Int = when {
    // The active mode decides the icon first.
    activeMode == ClimateStatus.AuxiliaryHeating.Mode.Automatic ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_automatic_temp_24

    // Heating and Preheating share the park heater icon.
    activeMode == ClimateStatus.AuxiliaryHeating.Mode.Heating ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_park_heater_24
    activeMode == ClimateStatus.AuxiliaryHeating.Mode.Preheating ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_park_heater_24
    activeMode == ClimateStatus.AuxiliaryHeating.Mode.Ventilation ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24

    // Without a matching active mode, fall back to the selected mode.
    hasOnlyAutomaticModeSelection -> com.daldazo.lorvenia.common.resources.R.drawable.ic_automatic_temp_24

    // Otherwise the start mode decides.
    startMode == AuxiliaryHeatingStatus.StartMode.Heating ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_park_heater_24
    // The else branch also gives the heater icon, so heating is the default icon.
    startMode == AuxiliaryHeatingStatus.StartMode.Ventilation ->
        com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24
    else -> com.daldazo.lorvenia.common.resources.R.drawable.ic_park_heater_24
}

/**
 * Both conditions must hold: heating is on and support is reported as exactly true.
 */
internal fun GetClimateStatusUseCase.WindowHeating.isActive(): Boolean =
    (windowHeatingOn && windowHeatingSupported == true)

/**
 * Pending states are checked before isActive so the tile shows the requested target at once.
 * PendingOff shows "off" even while the heater is still active.
 */
internal fun ClimateStatus.HybridGalsaTro.getCenterStatusText(): Int = when {
    auxiliaryHeatingPendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn ->
        R.string.common_activated
    auxiliaryHeatingPendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff ->
        R.string.toggle_button_off

    isActive() && isSyncing() -> R.string.common_activated
    isActive() -> R.string.toggle_button_on
    else -> R.string.toggle_button_off
}

/**
 * Only the automatic-mode support flag decides the icon; no active or start mode is consulted
 * here.
 */
internal fun ClimateStatus.HybridGalsaTro.getIcon(): Int {
    return when {
        supportsAutomaticMode -> com.daldazo.lorvenia.common.resources.R.drawable.ic_automatic_temp_24
        else -> com.daldazo.lorvenia.common.resources.R.drawable.ic_park_heater_24
    }
}

/**
 * Same order as the auxiliary heating version, minus its preheating and remaining-time branches.
 */
@Composable
internal fun ClimateStatus.HybridGalsaTro.getFooterStatusTextWithTemperature(): String =
    when {
        isActive() && isSyncing() -> stringResource(R.string.common_activated)
        isActive() -> stringResource(R.string.common_status_active)
        else -> stringResource(R.string.common_airconditioning)
    }
