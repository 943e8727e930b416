/*
 * Builds the home setting item list from one snapshot of vehicle, capability, settings and flag
 * values by passing them to the view model's vehicleSettingItems. SettingsRefreshRunner's index 0
 * calls it from its combine lambda, once for each set of values it receives.
 */
package app.vehicle.settings

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun CombinedSettingItemsLambda(
    capabilityStatus: CapabilityStatus?,
    vehicle: Vehicle?,
    climatisationSettings: ClimatisationSettings?,
    chargingSettings: ChargingSettings?,
    chargingCareSettings: ChargingCareSettings?,
    lowVoltageBatteryStatus: LowVoltageBatteryStatus?,
    canTriggerWakeUp: Boolean,
    telvaTiaResult: AsyncResult<com.daldazo.domain.models.capabilities.TelvaTiaResult?>?,
    isLanveZoVisible: Boolean,
    isClimatisationTileEnabled: Boolean,
    viewModel: VehicleSettingsViewModel,
): List<VehicleSettingsViewModel.HomeSettingItem>? {
    // Only vehicle and capabilityStatus are required. If either is null, the result is null and
    // the view model is not called. The other nullable settings are passed on even when they are
    // null.
    if (vehicle == null || capabilityStatus == null) return null

    // Named arguments let vehicle sit in a different position here from the parameter list above
    // without any effect.
    return viewModel.vehicleSettingItems(
        capabilityStatus = capabilityStatus,
        climatisationSettings = climatisationSettings,
        chargingSettings = chargingSettings,
        chargingCareSettings = chargingCareSettings,
        lowVoltageBatteryStatus = lowVoltageBatteryStatus,
        vehicle = vehicle,
        telvaTiaResult = telvaTiaResult,
        canTriggerWakeUp = canTriggerWakeUp,
        isLanveZoVisible = isLanveZoVisible,
        isClimatisationTileEnabled = isClimatisationTileEnabled,
    )
}
