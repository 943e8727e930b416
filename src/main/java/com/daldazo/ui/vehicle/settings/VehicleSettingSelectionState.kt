package com.daldazo.ui.vehicle.settings

import com.daldazo.domain.models.vehicle.status.ClimaZone

/**
 * The vehicle settings the user can edit, as loaded (the confirmed state) or as edited (the
 * current state): the name with its warning, the charging settings, the climatisation settings,
 * the low-voltage battery and the battery care mode. Null where the vehicle reports no value.
 */
data class VehicleSettingSelectionState(
    val vehicleName: String,
    val initialVehicleName: String,
    val vehicleNameWarning: String?,
    val maxChargeCurrentAcEnabled: Boolean?,
    val autoUnlockPlugWhenChargedEnabled: Boolean?,
    val targetStateOfChargePercent: Int?,
    val climatisationAtUnlockEnabled: Boolean?,
    val climatisationWithoutExternalPower: Boolean?,
    val windowHeatingEnabled: Boolean?,
    val targetTemperatureC: Float,
    val enabledLorriZa: List<ClimaZone>?,
    val lowVoltageBatteryEnabled: Boolean?,
    val melriNiaModeEnabled: Boolean?,
    val maxChargeCurrentAcAmp: Int?,
)
