/*
 * Renders the vehicle climate tile by turning one climate status into two things: a tile state
 * (Disabled, Active or Default) and the content drawn inside the tile. ClimateTile chooses both
 * from the status type. Each status type then has its own composable that builds a list of icons,
 * a centre text and a footer, and passes them to GenericTile. A window heating icon or an Active
 * state from window heating appears only when the tile's isWindowHeatingEnabled flag is set. The
 * hybrid status can fall back to the plain air conditioning layout. Missing data is covered by a
 * default 21 degree temperature and default icons for unknown capabilities.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.AirConditioning
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.DisabledByLicense
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.DisabledByUser
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus.Ventilation
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.climate.getIcon
import com.daldazo.lorvenia.resources.composables.text.MarqueeText
import com.daldazo.lorvenia.resources.theme.VwdTheme
import timber.log.Timber

/**
 * Test tags let UI tests locate the tile root, the temperature number, its suffix and the air
 * conditioning footer.
 */
const val CLIMATE_TILE_TAG = "climateTile"
const val TEMPERATURE_TEXT_TAG = "temperatureText"
const val TEMPERATURE_SUFFIX_TEXT_TAG = "temperatureSuffixText"
const val AIR_CONDITIONING_STATIC_TEXT_TAG = "airConditioningStaticText"

/**
 * The tile state and the tile content come from two separate when blocks over the same status, so
 * a new status type has to be added to both. Statuses matched by neither block get the Default
 * state and the disabled layout with the air conditioning title and the default icons.
 */
@Composable
fun ClimateTile(
    onClick: () -> Unit,
    tile: VehicleViewModel.VehicleTile.ClimateVehicleTile
) {
    val climateStatus = tile.status
    VehicleTabTile(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(CLIMATE_TILE_TAG),
        onClick = onClick,
        state = when (climateStatus) {
            is DisabledByUser, is DisabledByLicense -> VehicleTabTileState.Disabled
            is AirConditioning -> when {
                // Air conditioning counts as active whenever it is on. Window heating counts only
                // if it passes isAvailable, so with windowHeatingOn true but
                // tile.isWindowHeatingEnabled false the tile stays Default.
                climateStatus.airConditioningOn -> VehicleTabTileState.Active
                climateStatus.windowHeating.windowHeatingOn &&
                        climateStatus.windowHeating.isAvailable(tile.isWindowHeatingEnabled) ->
                    VehicleTabTileState.Active

                else -> VehicleTabTileState.Default
            }

            is Ventilation -> if (climateStatus.isActive) {
                // Ventilation and auxiliary heating are Active exactly when their own isActive
                // flag is true.
                VehicleTabTileState.Active
            } else {
                VehicleTabTileState.Default
            }

            is AuxiliaryHeating -> if (climateStatus.isActive) {
                VehicleTabTileState.Active
            } else {
                VehicleTabTileState.Default
            }

            is HybridGalsaTro -> when {
                // The hybrid status checks its own isActive first, then falls back to the window
                // heating inside its nested climatisationStatus, under the same availability rule
                // as plain air conditioning.
                climateStatus.isActive -> VehicleTabTileState.Active
                climateStatus.climatisationStatus.windowHeating.windowHeatingOn &&
                        climateStatus.climatisationStatus.windowHeating.isAvailable(
                            tile.isWindowHeatingEnabled
                        ) -> VehicleTabTileState.Active

                else -> VehicleTabTileState.Default
            }

            else -> VehicleTabTileState.Default
        },
        content = {
            when (climateStatus) {
                is DisabledByUser, is DisabledByLicense -> DisabledClimateTile(
                    icons = getDisabledTileIcons(tile.capability, tile.isWindowHeatingEnabled),
                    textResId = getDisabledTitle(tile.capability)
                )

                is AirConditioning -> AirConditioningTile(tile, climateStatus)
                is Ventilation -> VentilationTile(tile)
                is AuxiliaryHeating -> AuxiliaryHeatingTile(tile)
                is HybridGalsaTro -> HybridAuxiliaryHeatingTile(tile, climateStatus)
                else -> DisabledClimateTile(textResId = R.string.common_airconditioning)
            }
        }
    )
}

/**
 * windowHeatingSupported is compared with true, so a null value counts as unsupported. Both the
 * vehicle support and the tile flag must hold.
 */
fun GetClimateStatusUseCase.WindowHeating.isAvailable(isWindowHeatingEnabled: Boolean): Boolean =
    windowHeatingSupported == true && isWindowHeatingEnabled

/**
 * Returns drawable ids for the disabled tile. The capability picks the main icon, and the defog
 * icon is appended second only when window heating is enabled. For example, GalsaTro with the flag
 * off gives just the park heater icon.
 */
private fun getDisabledTileIcons(capability: Capability, isWindowHeatingEnabled: Boolean): List<Int> =
    when (capability) {
        Capability.Ventilation -> if (isWindowHeatingEnabled) {
            listOf(
                com.daldazo.lorvenia.resources.R.drawable.ic_air_conditioning_24,
                com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24
            )
        } else {
            listOf(com.daldazo.lorvenia.resources.R.drawable.ic_air_conditioning_24)
        }

        Capability.GalsaTro -> if (isWindowHeatingEnabled) {
            listOf(
                com.daldazo.lorvenia.resources.R.drawable.ic_park_heater_24,
                com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24
            )
        } else {
            listOf(com.daldazo.lorvenia.resources.R.drawable.ic_park_heater_24)
        }

        // These two capabilities share the temperature icon, the same result as the fallback
        // branch below.
        Capability.Climatisation, Capability.HybridCarAuxiliaryHeating -> if (isWindowHeatingEnabled) {
            listOf(
                com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24,
                com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24
            )
        } else {
            listOf(com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24)
        }

        else -> {
            // Unknown capabilities are logged and shown with the climatisation icons
            Timber.w(IllegalArgumentException("Unexpected capability in climate tile: $capability"))
            if (isWindowHeatingEnabled) {
                listOf(
                    com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24,
                    com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24
                )
            } else {
                listOf(com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24)
            }
        }
    }

/**
 * Only Ventilation gets its own title. Every other capability, unknown ones included, is labelled
 * air conditioning.
 */
private fun getDisabledTitle(capability: Capability): Int =
    when (capability) {
        Capability.Ventilation -> R.string.common_ventilation
        else -> R.string.common_airconditioning
    }

@Composable
private fun VentilationTile(tile: VehicleViewModel.VehicleTile.ClimateVehicleTile) {
    // Only ClimateTile's Ventilation branch calls this, so the cast holds there. Any other status
    // would throw ClassCastException.
    val climateStatus = tile.status as Ventilation
    // Syncing is checked first because a syncing status is also active. Syncing while inactive
    // falls through to the off text.
    val statusText = if (climateStatus.isActive && climateStatus.isSyncing) {
        stringResource(id = R.string.common_activated)
    } else if (climateStatus.isActive) {
        stringResource(id = R.string.toggle_button_on)
    } else {
        stringResource(id = R.string.toggle_button_off)
    }
    GenericTile(
        listOfNotNull(
            TileIcon(
                drawableId = com.daldazo.lorvenia.resources.R.drawable.ic_air_conditioning_24,
                isActive = climateStatus.isActive
            )
        ),
        {
            CenterTileText(
                text = statusText,
                color = if (climateStatus.isActive) {
                    LocalVehicleTabTileColors.current.colorActive
                } else {
                    LocalVehicleTabTileColors.current.colorInactive
                }
            )
        },
        {
            StaticFooterTileText(text = stringResource(id = R.string.common_ventilation))
        }
    )
}

/**
 * Every icon is drawn inactive and the centre shows OFF. The default icon pair is used only by
 * ClimateTile's fallback branch.
 */
@Composable
private fun DisabledClimateTile(
    icons: List<Int> = listOf(
        com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24,
        com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24
    ),
    textResId: Int
) {
    GenericTile(
        icons.map { TileIcon(drawableId = it, isActive = false) },
        { OffStatusCenterTileText() },
        { StaticFooterTileText(text = stringResource(id = textResId)) }
    )
}

@Composable
private fun AirConditioningTile(
    tile: VehicleViewModel.VehicleTile.ClimateVehicleTile,
    climateStatus: AirConditioning
) {
    // The temperature icon always comes first. At most one window icon is added, and only when the
    // tile flag is set. The automatic variant wins and follows airConditioningOn, while the manual
    // variant needs support == true and follows windowHeatingOn. If neither applies, the tile
    // shows a single icon.
    val tileIcons = buildList {
        add(
            TileIcon(
                drawableId = com.daldazo.lorvenia.resources.R.drawable.ic_temperature_24,
                isActive = climateStatus.airConditioningOn
            )
        )
        val windowHeating = climateStatus.windowHeating
        if (tile.isWindowHeatingEnabled) {
            when {
                windowHeating.automaticWindowHeatingEnabled ->
                    add(
                        TileIcon(
                            drawableId = com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_auto_24,
                            isActive = climateStatus.airConditioningOn
                        )
                    )

                windowHeating.windowHeatingSupported == true ->
                    add(
                        TileIcon(
                            drawableId = com.daldazo.lorvenia.resources.R.drawable.ic_defog_defrost_24,
                            isActive = windowHeating.windowHeatingOn
                        )
                    )
            }
        }
    }

    // The second argument draws the temperature and the third the footer, matching the slot order
    // used by the other tiles.
    GenericTile(
        tileIcons,
        { ClimatisationTemperatureText(climateStatus) },
        {
            AirConditioningStaticText(
                modifier = Modifier.testTag(AIR_CONDITIONING_STATIC_TEXT_TAG),
                climateStatus = climateStatus,
                isWindowHeatingEnabled = tile.isWindowHeatingEnabled
            )
        }
    )
}

@Composable
private fun ClimatisationTemperatureText(climateStatus: AirConditioning) {
    // Without a temperature from the status, the tile shows 21 with the degree sign resource as
    // its suffix.
    val temperatureRepresentation = climateStatus.temperatureRepresentation ?: TemperatureRepresentation(
        numericTemperature = 21f,
        temperatureString = "21",
        suffix = stringResource(id = com.daldazo.lorvenia.common.resources.R.string.unit_degree_sign)
    )

    // The inactive colour is used only when air conditioning is off and window heating is on. Both
    // on or both off give the active colour. This check reads windowHeatingOn directly, without
    // isAvailable.
    val tint = when {
        climateStatus.airConditioningOn -> LocalVehicleTabTileColors.current.colorActive
        climateStatus.windowHeating.windowHeatingOn -> LocalVehicleTabTileColors.current.colorInactive
        else -> LocalVehicleTabTileColors.current.colorActive
    }

    TemperatureText(temperatureRepresentation, tint)
}

@Composable
fun TimeRemainingCenterText(modifier: Modifier = Modifier, minutes: Int, color: Color) {
    CenterTileTextWithSuffix(
        modifier,
        value = minutes.toString(),
        suffix = stringResource(id = R.string.common_min),
        color = color
    )
}

@Composable
private fun OffStatusCenterTileText() {
    // The OFF text is drawn in the active colour, not the inactive one.
    CenterTileText(
        Modifier,
        stringResource(id = com.daldazo.common.translations.R.string.common_OFF),
        LocalVehicleTabTileColors.current.colorActive,
        true
    )
}

@Composable
private fun AirConditioningStaticText(
    modifier: Modifier = Modifier,
    climateStatus: AirConditioning,
    isWindowHeatingEnabled: Boolean
) {
    // In Kotlin && binds tighter than ||, so this reads (window heating on and available) or air
    // conditioning on.
    if (climateStatus.windowHeating.windowHeatingOn &&
        climateStatus.windowHeating.isAvailable(isWindowHeatingEnabled) ||
        climateStatus.airConditioningOn
    ) {
        // Priority is syncing, then remaining minutes, then the generic active text. Minutes need
        // air conditioning on, so window heating alone never shows a countdown. For example,
        // remainingTime 12 with air conditioning on and no sync gives the duration string filled
        // with "12".
        val text = when {
            climateStatus.isSyncing -> {
                stringResource(id = com.daldazo.common.translations.R.string.common_activated)
            }

            climateStatus.remainingTime != null && climateStatus.airConditioningOn -> {
                stringResource(
                    id = com.daldazo.common.translations.R.string.duration_minutes,
                    climateStatus.remainingTime.toString()
                )
            }

            else -> {
                stringResource(id = com.daldazo.common.translations.R.string.common_status_active)
            }
        }

        MarqueeText(
            text = text,
            modifier = modifier,
            color = LocalVehicleTabTileColors.current.secondaryTextColor,
            style = VwdTheme.typography.vwdHead16Regular.copy(fontSize = getBottomTextSize())
        )
    } else {
        // When nothing is running, the footer is just the static air conditioning label.
        StaticFooterTileText(
            modifier = modifier,
            text = stringResource(id = com.daldazo.common.translations.R.string.common_airconditioning)
        )
    }
}

@Composable
private fun AuxiliaryHeatingTile(tile: VehicleViewModel.VehicleTile.ClimateVehicleTile) {
    // Only ClimateTile's AuxiliaryHeating branch calls this, so the cast holds there.
    val auxiliaryHeatingStatus = tile.status as AuxiliaryHeating
    val temperatureRepresentation = auxiliaryHeatingStatus.temperatureInCRepresentation
    val list = listOfNotNull(
        TileIcon(
            drawableId = auxiliaryHeatingStatus.getIcon(),
            isActive = auxiliaryHeatingStatus.isActive
        )
    )

    // The two layouts share icons and footer and differ only in the centre. Without a temperature
    // the centre shows on or OFF text; with one it shows the temperature in the active colour,
    // even when heating is inactive.
    if (temperatureRepresentation == null) {
        GenericTile(
            list,
            {
                if (auxiliaryHeatingStatus.isActive) {
                    CenterTileText(
                        text = stringResource(id = R.string.toggle_button_on),
                        color = LocalVehicleTabTileColors.current.colorActive
                    )
                } else {
                    OffStatusCenterTileText()
                }
            },
            {
                StaticFooterTileText(
                    text = stringResource(
                        id = if (auxiliaryHeatingStatus.isActive) {
                            R.string.common_status_active
                        } else {
                            R.string.toggle_button_off
                        }
                    )
                )
            }
        )
    } else {
        GenericTile(
            list,
            {
                TemperatureText(temperatureRepresentation, LocalVehicleTabTileColors.current.colorActive)
            },
            {
                StaticFooterTileText(
                    text = stringResource(
                        id = if (auxiliaryHeatingStatus.isActive) {
                            R.string.common_status_active
                        } else {
                            R.string.toggle_button_off
                        }
                    )
                )
            }
        )
    }
}

@Composable
private fun HybridAuxiliaryHeatingTile(
    tile: VehicleViewModel.VehicleTile.ClimateVehicleTile,
    climateStatus: HybridGalsaTro
) {
    val auxiliaryHeatingPendingStatus = climateStatus.auxiliaryHeatingPendingStatus

    val airConditioningState = climateStatus.climatisationStatus.airConditioningState

    // By De Morgan this is true when the state is Off, PendingOn, Cooling or Heating, or when
    // window heating is on. Any other state, such as AuxiliaryHeating, with window heating off
    // gives false.
    val showAirConditioningTile = !(airConditioningState != ClimatisationStatus.ClimatisationState.Off &&
            airConditioningState != ClimatisationStatus.ClimatisationState.PendingOn &&
            airConditioningState != ClimatisationStatus.ClimatisationState.Cooling &&
            airConditioningState != ClimatisationStatus.ClimatisationState.Heating &&
            !climateStatus.climatisationStatus.windowHeating.windowHeatingOn)

    // The heating layout is used when an auxiliary heating command is pending or the climatisation
    // state is AuxiliaryHeating. Otherwise the tile shows the plain air conditioning layout or the
    // icon-only heating tile.
    if (auxiliaryHeatingPendingStatus == null &&
        climateStatus.climatisationStatus.airConditioningState != ClimatisationStatus.ClimatisationState.AuxiliaryHeating
    ) {
        if (showAirConditioningTile) {
            AirConditioningTile(tile, climateStatus.climatisationStatus)
        } else {
            HybridAuxiliaryHeatingNonClimaTile(climateStatus)
        }
    } else {
        val tileIcons = listOfNotNull(
            TileIcon(
                drawableId = climateStatus.getIcon(),
                isActive = climateStatus.isActive
            )
        )

        val temperatureRepresentation = climateStatus.climatisationStatus.temperatureRepresentation

        // The temperature is shown only when automatic mode is supported, a representation exists
        // and heating is active. Every other case gets the on or OFF text with an empty footer.
        if (climateStatus.supportsAutomaticMode && temperatureRepresentation != null && climateStatus.isActive) {
            GenericTile(
                tileIcons,
                {
                    TemperatureText(temperatureRepresentation, LocalVehicleTabTileColors.current.colorActive)
                },
                {
                    StaticFooterTileText(
                        text = stringResource(
                            id = if (climateStatus.isActive) {
                                R.string.common_status_active
                            } else {
                                R.string.toggle_button_off
                            }
                        )
                    )
                }
            )
        } else {
            GenericTile(
                tileIcons,
                {
                    if (climateStatus.isActive) {
                        CenterTileText(
                            text = stringResource(id = R.string.toggle_button_on),
                            color = LocalVehicleTabTileColors.current.colorActive
                        )
                    } else {
                        OffStatusCenterTileText()
                    }
                },
                {}
            )
        }
    }
}

@Composable
private fun HybridAuxiliaryHeatingNonClimaTile(climateStatus: HybridGalsaTro) {
    // Shows the heating icon and on or OFF text, with an empty footer.
    GenericTile(
        listOfNotNull(
            TileIcon(drawableId = climateStatus.getIcon(), isActive = climateStatus.isActive)
        ),
        {
            if (climateStatus.isActive) {
                CenterTileText(
                    text = stringResource(id = R.string.toggle_button_on),
                    color = LocalVehicleTabTileColors.current.colorActive
                )
            } else {
                OffStatusCenterTileText()
            }
        },
        {},
    )
}

@Composable
private fun TemperatureText(climateStatus: TemperatureRepresentation, color: Color) {
    CenterTileText(Modifier.testTag(TEMPERATURE_TEXT_TAG), climateStatus.temperatureString, color)

    val suffix = climateStatus.suffix
    if (suffix != null) {
        Text(
            modifier = Modifier.testTag(TEMPERATURE_SUFFIX_TEXT_TAG),
            text = suffix,
            style = VwdTheme.typography.vwdHead16Light,
            fontSize = getDegreeSize(),
            color = color
        )
    }
}

// Smaller degree sign on narrow screens
@Composable
private fun getDegreeSize(): TextUnit {
    // Screen width in dp picks the size: 320 gives 20sp, 360 gives 22sp, and 375 or wider gives
    // 26sp.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    return when {
        screenWidthDp < 340 -> 20.sp
        screenWidthDp < 375 -> 22.sp
        else -> 26.sp
    }
}
