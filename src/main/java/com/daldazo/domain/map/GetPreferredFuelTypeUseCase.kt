package com.daldazo.domain.map

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetPreferredFuelTypeUseCase(
    private val vehicleStatusFlow: () -> Flow<AsyncResult<VehicleStatus>>,
    private val getFilterBundleFlow: () -> Flow<MapFilterBundle>,
) {

    operator fun invoke(): Flow<CombustionFilters.FuelType?> {
        val vehicleStatusFlow = vehicleStatusFlow()
        val filterBundleFlow = getFilterBundleFlow()

        // Nothing is emitted until both flows have emitted once. Filters the user has applied win
        // over the vehicle, and only the first selected fuel type is returned. With none applied,
        // the first engine of the vehicle status decides.
        return combine(vehicleStatusFlow, filterBundleFlow) { vs, fb ->
            if (fb.combustionFilters.fuelTypes.isEmpty()) {
                when (vs.value?.rangeStatus?.engines?.firstOrNull()?.type) {
                    // Regular and premium gasoline both map to Super.
                    Vehicle.EngineType.GasolineRegular,
                    Vehicle.EngineType.GasolinePremium -> CombustionFilters.FuelType.Super
                    Vehicle.EngineType.Diesel -> CombustionFilters.FuelType.Diesel
                    // Any other engine type, or no known engine, has no preferred fuel type
                    else -> null
                }
            } else {
                fb.combustionFilters.fuelTypes.firstOrNull()
            }
        }
    }
}
