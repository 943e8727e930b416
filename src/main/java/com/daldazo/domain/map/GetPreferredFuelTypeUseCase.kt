package com.daldazo.domain.map

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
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

        // Nothing is emitted until both flows have emitted once. The preferred fuel type is
        // returned only for a Success status with combustion fuel status; otherwise the result is
        // null.
        return combine(vehicleStatusFlow, filterBundleFlow) { vs, fb ->
            fb.preferredFuelType.takeIf {
                vs.success?.data?.fuelStatus?.isCombustion == true
            }
        }
    }
}
