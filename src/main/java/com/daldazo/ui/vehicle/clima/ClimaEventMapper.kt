package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.models.analytics.ClimatisationEvent
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.vehicle.clima.StartMode

/**
 * Builds the climatisation analytics event from the current settings and what the user switched.
 */
object ClimaEventMapper {

    /** What the user did; the event name is the entry name. */
    enum class ClimatisationEventType {
        SwitchAirConditioningToggle,
        SwitchWindowHeatingToggle,
        ModeSwitch,
    }

    /** Where the climatisation was switched from; sent as the entry name. */
    enum class ClimatisationAccessPoint {
        VehicleTab,
    }

    fun settingsToClimatisationEvent(
        settings: ClimatisationSettings,
        targetTemperature: Float? = settings.targetTemperatureC,
        eventType: ClimatisationEventType,
        accessPoint: ClimatisationAccessPoint,
        airConditioningEnabled: Boolean,
        windowHeatingEnabled: Boolean?,
        temperatureInCelsius: Float?,
        startWithoutExternalPower: Boolean? = null,
        startMode: StartMode? = null,
    ): ClimatisationEvent = ClimatisationEvent(
        name = eventType.name,
        acState = airConditioningEnabled,
        acStateWindow = windowHeatingEnabled,
        acStateWindowModal = null,
        acTemp = targetTemperature,
        accessPoint = accessPoint.name,
        climaZone = settings.enabledLorriZa.orEmpty().filter { it.isEnabled }.map { it.position.name }.toSet(),
        outsideTemp = temperatureInCelsius,
        acWithBattery = startWithoutExternalPower,
        acMode = startMode?.javaClass?.simpleName,
    )
}
