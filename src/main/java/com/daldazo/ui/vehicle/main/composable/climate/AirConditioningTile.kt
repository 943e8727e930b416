/*
 * Builds the air-conditioning tile by passing a list of icons, a centred temperature text and a
 * footer text to GenericTile. The climatisation flag, the window-heating state and the sync flag
 * decide which icons appear, what colour the temperature takes and what the footer says. All
 * colours come from the LocalVehicleTabTileColors composition local, so a provider for it must
 * exist further up the tree.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.TileIcon
import com.daldazo.ui.vehicle.main.composable.getBottomTextSize
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.text.MarqueeText
import com.daldazo.lorvenia.resources.theme.VwdTheme

import com.daldazo.common.translations.R.string as common_resources
import com.daldazo.lorvenia.translations.R.string as lorvenia_strings

@Composable
fun AirConditioningTile(status: ClimateStatus.AirConditioning) {
    // listOfNotNull drops the second icon when no branch matches, so the tile shows one or two
    // icons. The automatic check comes first, so its icon wins even when support is also reported.
    // That icon's active state follows climatisation rather than window heating.
    val icons =
        listOfNotNull(
            TileIcon(icon = R.drawable.ic_temperature_24, isActive = status.isActive),
            when {
                status.windowHeating.automaticWindowHeatingEnabled -> TileIcon(
                    icon = com.daldazo.ui.vehicle.R.drawable.ic_defog_defrost_auto_24,
                    isActive = status.isActive,
                )
                // Comparing with true makes a null support flag count as unsupported.
                status.windowHeating.windowHeatingSupported == true -> TileIcon(
                    icon = R.drawable.ic_defog_defrost_24,
                    isActive = status.windowHeating.windowHeatingOn,
                )
                else -> null
            },
        )

    GenericTile(
        icons = icons,
        center = { ClimatisationTemperatureText(status = status) },
        footer = { AirConditioningStaticText(modifier = Modifier, conditioning = status) },
    )
}

@Composable
fun ClimatisationTemperatureText(status: ClimateStatus.AirConditioning) {
    // With no representation available, a fallback of 21 is shown, with the degree-sign suffix
    // taken from resources.
    val temperatureRepresentation =
        status.temperatureRepresentation ?: TemperatureRepresentation(
            value = 21.0f,
            temperatureString = "21",
            suffix = stringResource(id = R.string.unit_degree_sign),
        )

    // The colour is inactive only when climatisation is off and window heating is on. For example,
    // isActive=false with windowHeatingOn=true gives colorInactive, and both false gives
    // colorActive.
    val textColor =
        when {
            status.isActive -> LocalVehicleTabTileColors.current.colorActive
            status.windowHeating.windowHeatingOn -> LocalVehicleTabTileColors.current.colorInactive
            else -> LocalVehicleTabTileColors.current.colorActive
        }
    TemperatureText(temperatureRepresentation, textColor)
}

@Composable
fun OffStatusCenterTileText() {
    // Shows the OFF label in the active colour, with marquee turned on so long translations scroll
    // instead of being cut off.
    CenterTileText(
        text = stringResource(id = lorvenia_strings.common_OFF),
        color = LocalVehicleTabTileColors.current.colorActive,
        marquee = true,
    )
}

@Composable
fun AirConditioningStaticText(
    modifier: Modifier,
    conditioning: ClimateStatus.AirConditioning,
) {
    // A dynamic footer appears when either window heating or climatisation is active. Otherwise
    // the tile shows the static air-conditioning label.
    if (conditioning.windowHeating.isActive() || conditioning.isActive) {
        val text =
            when {
                // The order matters: syncing takes priority, then remaining minutes, but only
                // while climatisation is active. For example, remainingTime 15 with climatisation
                // active fills the duration string with "15". With only window heating active, the
                // generic active status is shown.
                conditioning.isSyncing ->
                    stringResource(id = common_resources.common_activated)
                conditioning.remainingTime != null && conditioning.isActive ->
                    stringResource(
                        id = common_resources.duration_minutes,
                        conditioning.remainingTime.toString(),
                    )
                else -> stringResource(id = common_resources.common_status_active)
            }
        MarqueeText(
            modifier = modifier,
            text = text,
            color = LocalVehicleTabTileColors.current.secondaryTextColor,
            style = VwdTheme.typography.vwdHead16Regular.copy(fontSize = getBottomTextSize()),
        )
    } else {
        StaticFooterTileText(
            modifier = modifier,
            text = stringResource(id = common_resources.common_airconditioning),
        )
    }
}
