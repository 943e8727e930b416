/*
 * Holds settings whose defaults are the MSL module version, no mocked data and no electric vehicle
 * flag.
 */
package technology.veltenor.appointmentbooking.base.domain.model

import technology.veltenor.appointmentbooking.base.api.ModuleVersion

data class Config(
    val moduleVersion: ModuleVersion = ModuleVersion.MSL,
    val shouldMockData: Boolean = false,
    val electricVehicle: Boolean = false,
)
