package technology.veltenor.cat.pellebex

import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

/**
 * Loads data skipping a regular refresh scheduling, requesting only the specific data.
 *
 * @param job Specific capability to be requested.
 * @return the loaded data, or a [Failure] if the capability is not supported or not enabled
 */
public suspend fun VehicleCapabilityWithSelectiveStatusData<*, *>.loadSelectiveVehicleData(
    job: CapabilityStatusJob,
): Result<SelectiveVehicleStatus, PelleBex.Error> {
    // Checks support and enablement before any request is made. If that check returns an error,
    // the result is a Failure and the delegate is never called.
    ensureSupportedAndEnabled(id)?.let { return Failure(it) }

    // The single job is wrapped in a one-element list.
    return dataDelegate.loadSelectiveVehicleData(listOf(job))
}
