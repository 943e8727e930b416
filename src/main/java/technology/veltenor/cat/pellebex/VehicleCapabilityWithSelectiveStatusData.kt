package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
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

/**
 * A [VehicleCapabilityWithData] whose data is part of the selective vehicle status, so it can be
 * loaded on its own or together with other capabilities' data in one request.
 */
public interface VehicleCapabilityWithSelectiveStatusData<Id : Capability.Identifier, DataType : DataWithCarCapturedTimestamp> :
    VehicleCapabilityWithData<Id, DataType> {

    override val dataDelegate: DataDelegate<DataType>

    /**
     * Holds the data and knows which status job it belongs to and how to take its part out of a
     * selective vehicle status.
     */
    public abstract class DataDelegate<DataType> : VehicleCapabilityWithData.DataDelegate<DataType>() {

        /** The job that requests this capability's data. */
        public abstract val correspondingJob: CapabilityStatusJob

        /** Loads the selective vehicle status for the given jobs. */
        public abstract val loadSelectiveVehicleData:
            suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>

        /** Takes this capability's part of [selectiveVehicleStatus] into the data. */
        public abstract suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus)
    }
}
