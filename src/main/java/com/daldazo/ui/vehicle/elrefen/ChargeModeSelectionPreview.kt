/*
 * Shows the charge mode selection screen in the IDE preview with a fixed, hand-built item list, so
 * the layout can be inspected without a view model or live data. The stateless screen overload
 * gets this list plus two empty callbacks. The list is built by a composable helper because its
 * labels come from string resources, which can only be read during composition.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.ui.preview.PreviewWrapper

/**
 * The device has showSystemUi enabled, so the status and navigation bars are drawn and the
 * screen's system bar padding can be checked.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ChargeModeSelectionScreenPreview() {
    PreviewWrapper {
        val elreFen = chargeModeItems()
        // The two empty lambdas stand for onItemSelected and onUpPressed, so tapping a chip or the
        // close icon does nothing in the preview.
        ChargeModeSelectionScreen(elreFen, {}, {})
    }
}

@Composable
internal fun chargeModeItems(): List<ChargeModeItem> {
    // The screen draws entries in exactly this order: the headline, three basic modes, then a
    // subtitle that heads the remaining modes. Only the Manual entry has isSelected = true. The
    // screen does not enforce a single selection, so setting a second flag would show two selected
    // chips.
    return listOf(
        ChargeModeItem.Title(text = stringResource(R.string.chargemode_selection_headline)),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_immediatecharging),
            description = stringResource(R.string.chargemode_immediatecharging_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_charging_24,
            isSelected = true,
            chargeMode = ChargeMode.Manual
        ),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_charge_departuretime),
            description = stringResource(R.string.chargemode_departuretime_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_departure_timer_24,
            isSelected = false,
            chargeMode = ChargeMode.Timer
        ),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_chargeAC_departuretime),
            description = stringResource(R.string.chargemode_chargeAC_departuretime_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_timer_solveza_24,
            isSelected = false,
            chargeMode = ChargeMode.TimerChargingWithClimatisation
        ),
        ChargeModeItem.Subtitle(text = stringResource(R.string.advanced_elrefen)),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_preferred_times),
            description = stringResource(R.string.chargemode_preferred_times_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_preferred_times_24,
            isSelected = false,
            chargeMode = ChargeMode.PreferredChargingTimes
        ),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_solar),
            description = stringResource(R.string.chargemode_solar_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_sun_24,
            isSelected = false,
            chargeMode = ChargeMode.OnlyOwnCurrent
        ),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_homestorage),
            description = stringResource(R.string.chargemode_homestorage_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_home_energy_24,
            isSelected = false,
            chargeMode = ChargeMode.HomeStorageCharging
        ),
        ChargeModeItem.Cta(
            title = stringResource(R.string.chargemode_discharge),
            description = stringResource(R.string.chargemode_discharge_description),
            iconRes = com.daldazo.ui.vehicle.R.drawable.ic_discharging_24,
            isSelected = false,
            chargeMode = ChargeMode.ImmediateDischarging
        ),
    )
}

val chargeModePreviewLambda: @Composable () -> Unit = {
}
