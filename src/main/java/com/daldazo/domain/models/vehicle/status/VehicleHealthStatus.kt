package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

/**
 * The VehicleHealthStatus class represents the combination of maintenance status and warning lights.
 *
 * @param maintenanceStatus maintenance status.
 * @param maintenanceStatusError maintenance status error.
 * @param warningLights warning lights.
 * @param warningLightsError warning lights error.
 */
@Serializable
data class VehicleHealthStatus(
    val maintenanceStatus: MaintenanceStatus? = null,
    val maintenanceStatusError: StatusError? = null,
    val warningLights: WarningLights? = null,
    val warningLightsError: StatusError? = null
) {
    /**
     * Function to determine whether there is a maintenanceStatusError.
     *
     * @return Boolean which is true if there is an error.
     */
    fun hasMaintenanceStatusError() = maintenanceStatusError != null
}
