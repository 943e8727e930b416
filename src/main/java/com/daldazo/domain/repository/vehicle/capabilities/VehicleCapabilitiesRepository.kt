/*
 * Declares access to the selected vehicle's capability parameters, both as an observable flow and
 * as a one-shot suspending fetch wrapped in Result, plus a capability status lookup by VIN.
 */
package com.daldazo.domain.repository.vehicle.capabilities

import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import kotlinx.coroutines.flow.Flow

public interface VehicleCapabilitiesRepository {

    /**
     * Observes vehicle capabilities.
     */
    public val selectedVehicleCapabilities: Flow<List<VehicleCapabilityParameters>>

    /**
     * Gets vehicle capabilities.
     */
    public suspend fun getSelectedVehicleCapabilities(
        forceFresh: Boolean
    ): Result<List<VehicleCapabilityParameters>>

    /**
     * Gets all vehicle capabilities status.
     * */
    public suspend fun getCapabilitiesStatus(vehicleVin: String): Result<CapabilityStatus>
}
