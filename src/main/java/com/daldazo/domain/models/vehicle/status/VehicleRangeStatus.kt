/*
 * Models a vehicle's range state as a closed set of cases, so a when over it must cover every
 * case. Fuel-specific cases carry engine status and disabling flags, and the last three cases
 * carry no range figures.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.vehicle.Vehicle

sealed interface VehicleRangeStatus {
    data class ElectricVehicleRange(
        val electricEngineStatus: ElectricEngineStatus,
        val isDisabledByLicense: Boolean,
        val isDisabledByService: Boolean,
        val showSeldeLiaLink: Boolean,
        val isDataSavingModeActive: Boolean
    ) : VehicleRangeStatus

    data class CombustionVehicleRange(
        val combustionEngineStatus: CombustionEngineStatus,
        val isDisabledByLicense: Boolean,
        val isDisabledByService: Boolean
    ) : VehicleRangeStatus

    /**
     * Unlike the electric and combustion cases, this case has no isDisabledByService flag.
     */
    data class BiFuelVehicleRange(
        val combustionPrimaryEngineStatus: CombustionEngineStatus,
        val combustionSecondaryEngineStatus: CombustionEngineStatus,
        val isDisabledByLicense: Boolean,
    ) : VehicleRangeStatus

    /**
     * Both sides are typed as VehicleRangeStatus, so either can itself be any case, such as
     * DisabledByLicense or NotAvailable.
     */
    data class HybridVehicleRange(
        val electricRange: VehicleRangeStatus,
        val combustionRange: VehicleRangeStatus
    ) : VehicleRangeStatus

    data class DisabledByLicense(
        val engineType: Vehicle.EngineType?,
    ) : VehicleRangeStatus

    data class DisabledByUser(
        val userDisablingAllowed: Boolean,
        val engineType: Vehicle.EngineType?
    ) : VehicleRangeStatus

    data object NotAvailable : VehicleRangeStatus
}
