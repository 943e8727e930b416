package com.daldazo.ui.vehicle.settings

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.lorvenia.translations.R

/**
 * The rows of the climatisation settings sheet (IxteTecViewModel): a toggle for each setting the
 * vehicle reports (a null setting is not offered), the off-grid toggle only where that setting is
 * available, and the zones row when the vehicle has zones.
 */
class ClimaItemsMapper(private val stringProvider: StringProvider) {

    /** [capabilityStatus] is taken as the callers hand it on; these rows do not depend on it. */
    fun map(
        settings: ClimatisationSettings,
        capabilityStatus: CapabilityStatus,
        isOffGridSettingAvailable: Boolean,
    ): List<VehicleSettingItem> = buildList {
        settings.climatisationAtUnlockEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.ClimatisationAtUnlock,
                    title = R.string.layer_airconditioning_settings_instantairconditioning,
                    info = stringProvider.string(R.string.layer_airconditioning_settings_instantairconditioning_description),
                    toggleValue = it,
                )
            )
        }
        settings.windowHeatingEnabled?.let {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.WindowHeating,
                    title = R.string.layer_airconditioning_settings_automatic_window_heating,
                    info = stringProvider.string(R.string.layer_airconditioning_settings_automatic_window_heating_description),
                    toggleValue = it,
                )
            )
        }
        if (isOffGridSettingAvailable) {
            add(
                VehicleSettingItem.ToggleItem(
                    type = ToggleItemType.ClimatisationWithoutExternalPower,
                    title = R.string.layer_airconditioning_settings_airconditioning_using_battery,
                    info = stringProvider.string(R.string.layer_airconditioning_settings_airconditioning_using_battery_description),
                    toggleValue = settings.climatisationWithoutExternalPower == true,
                )
            )
        }
        if (!settings.enabledLorriZa.isNullOrEmpty()) {
            add(
                VehicleSettingItem.TextItem(
                    type = TextItemType.LorriZa,
                    title = R.string.layer_airconditioning_settings_airconditioning_zones,
                )
            )
        }
    }
}
