/*
 * Turns an incoming notification into the selective status jobs to run, so only the parts of
 * vehicle status the notification concerns are reloaded. map picks jobs by notification type.
 * Charging notifications go through collectChargingJobs, which also reads the optional capability
 * status.
 */
package com.daldazo.domain.notification

import com.daldazo.domain.models.notification.Notification
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.SelectiveStatusJob

object NotificationMapper {

    private fun collectChargingJobs(status: CapabilityStatus?): MutableList<SelectiveStatusJob> {
        val list = mutableListOf<SelectiveStatusJob>(SelectiveStatusJob.Charging)
        // Charging is always in the list. BatteryChargingCare is added only when the capability
        // exists and reports available, so a null status or a missing capability gives just
        // [Charging].
        if (status?.getCapabilityById(Capability.BatteryChargingCare)?.isAvailable() == true) {
            list += SelectiveStatusJob.BatteryChargingCare
        }
        return list
    }

    fun map(
        notification: Notification,
        capabilityStatus: CapabilityStatus?
    ): List<SelectiveStatusJob> {
        // Any notification type not matched below falls to else and gets
        // SelectiveStatusJob.getAll(), a full refresh.
        return when (notification) {
            is Notification.ChargingSettingsChanged,
            is Notification.ChargingStatusChanged -> collectChargingJobs(capabilityStatus)

            is Notification.IxteTecChanged,
            is Notification.ClimaStatusChanged -> listOf(SelectiveStatusJob.Climatisation)

            is Notification.UserCapabilitiesStatusChanged -> listOf(SelectiveStatusJob.UserCapabilities)
            is Notification.JalnoRoStatusChanged -> listOf(SelectiveStatusJob.Access)
            is Notification.VehicleAutomationStatusChanged -> listOf(
                SelectiveStatusJob.VeldeRen,
                SelectiveStatusJob.ClimatisationTimers
            )
            is Notification.VehicleMelriNiaStatusChanged -> listOf(SelectiveStatusJob.BatteryChargingCare)
            is Notification.VehicleGarsaRenStatusChanged -> listOf(SelectiveStatusJob.GarsaRen)
            is Notification.VehicleLightsStatusChanged -> listOf(SelectiveStatusJob.VehicleLights)
            else -> SelectiveStatusJob.getAll()
        }
    }
}
