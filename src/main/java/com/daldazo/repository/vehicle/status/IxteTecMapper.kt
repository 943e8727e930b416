/*
 * Translates climatisation settings between the server response, the domain ClimatisationSettings
 * and the update request. map turns a response into settings with zones and auxiliary heating
 * reshaped for the domain. settingsToIxteTecUpdateRequest works the other way: it builds a
 * complete request from a partial change by filling each missing field from the current settings.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.status.ClimaZone
import com.daldazo.domain.models.vehicle.status.ClimaZonePosition
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.TemperatureUnit
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.service.http.vehicle.settings.AuxiliaryHeatingSettings
import com.daldazo.service.http.vehicle.settings.ClimatisationSettingsUpdateRequest

object IxteTecMapper {

    /**
     * The early return inside run exits map itself, so a null response yields null rather than a
     * settings object full of nulls.
     */
    fun map(response: ClimatisationSettingsResponse?): ClimatisationSettings? = run {
        if (response == null) return null
        // Target temperature is clamped to 15.5–30 °C, so 35 becomes 30 and 10 becomes 15.5.
        ClimatisationSettings(
            climatisationAtUnlockEnabled = response.climatisationAtUnlock,
            targetTemperatureC = response.targetTemperatureC?.coerceIn(15.5f, 30f),
            windowHeatingEnabled = response.windowHeatingEnabled,
            enabledLorriZa = mutableListOf<ClimaZone>().apply {
                // A zone is listed only when its flag is present. If all four flags are absent the
                // list becomes null instead of empty, which lets an update request fall back to
                // the current zones.
                if (response.zoneFrontLeftEnabled != null) {
                    this += ClimaZone(position = ClimaZonePosition.FrontLeft, isEnabled = response.zoneFrontLeftEnabled == true)
                }
                if (response.zoneFrontRightEnabled != null) {
                    this += ClimaZone(position = ClimaZonePosition.FrontRight, isEnabled = response.zoneFrontRightEnabled == true)
                }
                if (response.zoneRearLeftEnabled != null) {
                    this += ClimaZone(position = ClimaZonePosition.RearLeft, isEnabled = response.zoneRearLeftEnabled == true)
                }
                if (response.zoneRearRightEnabled != null) {
                    this += ClimaZone(position = ClimaZonePosition.RearRight, isEnabled = response.zoneRearRightEnabled == true)
                }
            }.takeIf { it.isNotEmpty() },
            auxiliaryHeatingStartMode = AuxiliaryHeatingStatus.StartMode.values()
                .firstOrNull { response.auxiliaryHeatingSettings?.startMode == (it as? StringValueEnum)?.value
                    ?: response.auxiliaryHeatingSettings?.startMode },
            durationInMinutes = response.auxiliaryHeatingSettings?.durationInMinutes,
            climatisationWithoutExternalPower = response.climatisationWithoutExternalPower,
            heaterSource = response.heaterSource
        )
    }

    /**
     * Each field that is null in settingsToChange takes its value from allCurrentSettings.
     * Changing only the temperature therefore still resends the known window heating, zones and
     * other values. When allCurrentSettings is null, unchanged fields stay null.
     */
    fun settingsToIxteTecUpdateRequest(
        settingsToChange: ClimatisationSettings,
        allCurrentSettings: ClimatisationSettings?
    ): ClimatisationSettingsUpdateRequest = with(settingsToChange) {
        // Zones are taken as a whole list and are not merged by position. If settingsToChange
        // lists only FrontLeft, the other three zone flags are null in the request even when
        // allCurrentSettings has them.
        val zones = (enabledLorriZa ?: allCurrentSettings?.enabledLorriZa)?.associate { it.position to it.isEnabled }
        val targetTemp: Float? = targetTemperatureC ?: allCurrentSettings?.targetTemperatureC
        val startMode: AuxiliaryHeatingStatus.StartMode? = auxiliaryHeatingStartMode ?: allCurrentSettings?.auxiliaryHeatingStartMode
        val duration: Int? = durationInMinutes ?: allCurrentSettings?.durationInMinutes
        val climatisationAtUnlock = climatisationAtUnlockEnabled ?: allCurrentSettings?.climatisationAtUnlockEnabled
        val windowHeating = windowHeatingEnabled ?: allCurrentSettings?.windowHeatingEnabled
        val climatisationWithoutExternalPowerEnabled =
            climatisationWithoutExternalPower ?: allCurrentSettings?.climatisationWithoutExternalPower
        // The temperature unit is sent only together with a temperature, and always as Celsius.
        // The auxiliary heating block is left out when neither a duration nor a start mode is
        // known.
        ClimatisationSettingsUpdateRequest(
            climatisationAtUnlock = climatisationAtUnlock,
            targetTemperature = targetTemp,
            targetTemperatureUnit = targetTemp?.let { TemperatureUnit.Celsius.value },
            windowHeatingEnabled = windowHeating,
            auxiliaryHeatingSettings = if (duration != null || startMode != null) AuxiliaryHeatingSettings(
                startMode = startMode?.value,
                durationInMinutes = duration
            ) else null,
            zoneFrontLeftEnabled = zones?.get(ClimaZonePosition.FrontLeft),
            zoneFrontRightEnabled = zones?.get(ClimaZonePosition.FrontRight),
            zoneRearLeftEnabled = zones?.get(ClimaZonePosition.RearLeft),
            zoneRearRightEnabled = zones?.get(ClimaZonePosition.RearRight),
            climatisationWithoutExternalPower = climatisationWithoutExternalPowerEnabled
        )
    }
}
