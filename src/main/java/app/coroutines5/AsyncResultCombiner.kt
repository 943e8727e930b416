/*
 * Pairs a vehicle status with an async status into one AsyncResult holding both values.
 */
package app.coroutines5

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.VehicleStatus

internal object AsyncResultCombiner {
    fun combine(
        vehicleStatus: VehicleStatus,
        asyncStatus: AsyncResult.Status
    ): AsyncResult<VehicleStatus> {
        return AsyncResult(vehicleStatus, asyncStatus)
    }
}
