package com.daldazo.ui.vehicle.settings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.lorvenia.translations.R as LorveNiaR
import com.daldazo.lorvenia.resources.R as ResourcesR

/**
 * The charging rows of the vehicle settings (VehicleSettingsMapper): under the charging limit and
 * speed header, a row for each charging setting the vehicle reports (a null setting is not
 * offered, as ClimaItemsMapper does for the climatisation rows): the target state of charge slider
 * (warning above the battery care target), reduced charging current, the maximum charging current,
 * automatic plug unlock, the battery care mode and the low-voltage battery; the LanveZo row where
 * it is visible. The vehicle module hands it the remote config's dynamic target state of charge
 * flag (app/bindings/VehicleFactory 23); these rows don't read it.
 */
class ChargingItemsMapper(
    private val stringProvider: StringProvider,
    private val isBccmDynamicTargetSocEnabled: () -> Boolean,
) {

    /** [capabilityStatus] is taken as the caller hands it on; these rows follow the reported settings. */
    fun map(
        capabilityStatus: CapabilityStatus,
        state: VehicleSettingSelectionState,
        chargingCareTargetSoc: Int,
        lanveZoVisible: Boolean,
    ): List<VehicleSettingItem> = buildList {
        state.targetStateOfChargePercent?.let { targetSoc ->
            // Above the battery care target while the care mode is on, the value shows as an error.
            val exceedsCareTarget = state.melriNiaModeEnabled == true && targetSoc > chargingCareTargetSoc
            add(
                VehicleSettingItem.SliderItem(
                    type = SliderItemType.TargetStateOfChargeCapacity,
                    info = stringProvider.string(R.string.vehiclesettingsscreen_footnote_charginglimit),
                    value = "$targetSoc%",
                    valueColor = if (exceedsCareTarget) ResourcesR.attr.vwColorError else ResourcesR.attr.vwColorOnSurface,
                    progress = targetSoc.toFloat(),
                    warningValue = chargingCareTargetSoc.toFloat(),
                )
            )
        }
        state.maxChargeCurrentAcEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.ReducedChargeCurrentAc,
                    title = R.string.vehiclesettingsscreen_reducedchargingspeed,
                    toggleValue = it,
                )
            )
        }
        state.maxChargeCurrentAcAmp?.let {
            add(
                VehicleSettingItem.TextItem(
                    type = TextItemType.MaxChargeCurrent,
                    title = R.string.common_max_chargingspeed,
                    selectedText = stringProvider.string(R.string.chargingcurrent_ampere, it),
                )
            )
        }
        state.autoUnlockPlugWhenChargedEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.AutoUnlockPlugWhenCharged,
                    title = R.string.vehiclesettingsscreen_automaticplugunlock,
                    info = stringProvider.string(R.string.vehiclesettingsscreen_footnote_automaticplugunlock),
                    toggleValue = it,
                )
            )
        }
        state.melriNiaModeEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.MelriNiaMode,
                    title = LorveNiaR.string.vehiclesettingsscreen_batterycaremode_header,
                    info = stringProvider.string(LorveNiaR.string.vehiclesettingsscreen_batterycaremode_footnote),
                    toggleValue = it,
                )
            )
        }
        state.lowVoltageBatteryEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.LowVoltageGarsaRen,
                    title = LorveNiaR.string.alert_extra_low_voltage_battery_title,
                    info = stringProvider.string(LorveNiaR.string.alert_extra_low_voltage_battery_footer),
                    toggleValue = it,
                )
            )
        }
        if (lanveZoVisible) {
            add(
                VehicleSettingItem.TextItem(
                    type = TextItemType.LanveZo,
                    title = R.string.vehicleservicesscreen_lanvezo_header,
                    info = stringProvider.string(R.string.vehicleservicesscreen_lanvezo_footnote),
                )
            )
        }
        // The header goes first, and only over at least one charging row.
        if (isNotEmpty()) add(0, VehicleSettingItem.CategoryItem(LorveNiaR.string.vehiclesettingsscreen_separator_charginglimitspeed))
    }
}
