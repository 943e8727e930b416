/*
 * Presents one vehicle's health-inspection data as a capability whose value comes from a selective
 * vehicle-status request. The outer class holds the connector, the VIN and a capability lookup.
 * Its DataDelegate wraps a loadable proxy that starts from any earlier result. The proxy's load
 * step asks for the VEHICLE_HEALTH_INSPECTION job alone. A status fetched elsewhere can also be
 * pushed straight into the same proxy through setSelectiveVehicleStatusData.
 */
package technology.veltenor.cat.pellebex.vehiclehealthinspection

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.VehicleHealthInspection.Id
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class VehicleHealthInspection internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
) : VehicleCapabilityWithSelectiveStatusData<Id, VehicleHealthInspection.Data> {

    /**
     * The lookup given to the constructor is kept here and returned unchanged on every read of
     * getCapability.
     */
    private val capabilityLookup = getCapability
    override val getCapability
        get() = capabilityLookup
    override val id = Id
    override val dataDelegate: DataDelegate = DataDelegate(
        dataResult,
        loadSelectiveVehicleData
    )

    override fun toString(): String {
        return "VehicleHealthInspection(id=${id}, vin=${vin})"
    }

    @Serializable
    data class Data(
        val maintenanceStatus: Either<MaintenanceStatus>?
    ) : DataWithCarCapturedTimestamp {
        /**
         * The capture time comes only from maintenanceStatus. It is null when that field is null
         * or when timestampOrNull yields null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() {
                return maintenanceStatus?.let {
                    it.timestampOrNull
                }
            }
    }

    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        override val correspondingJob = CapabilityStatusJob.VEHICLE_HEALTH_INSPECTION

        /**
         * The proxy starts from dataResult, which may be null. Its lambda requests just this
         * capability's job through the enclosing instance and turns the outcome into a
         * loading-context result.
         */
        private val loadableProxy = loadableProxy(dataResult) { loadingContext: LoadingContext<Data, PelleBex.Error> ->
            when (val result =
                this@VehicleHealthInspection.loadSelectiveVehicleData(CapabilityStatusJob.VEHICLE_HEALTH_INSPECTION)) {
                is Success -> {
                    val vehicleHealthInspection = result.result.vehicleHealthInspectionData
                    val success = vehicleHealthInspection?.let {
                        loadingContext.newValueOrUnchanged(it)
                    }
                    // A successful response that lacks vehicleHealthInspectionData is reported as
                    // a dataCouldNotBeLoaded failure rather than as empty data.
                    success ?: loadingContext.failure(dataCouldNotBeLoaded())
                }

                is Failure -> loadingContext.failure(result.error)
            }
        }

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // When the status carries no health-inspection section, nothing is written, so the
            // proxy keeps its current value instead of being cleared.
            selectiveVehicleStatus.vehicleHealthInspectionData?.let {
                loadableProxy.suspendSet(it)
            }
        }

        /**
         * Each read returns the proxy's current loadable, so callers see values set by both the
         * load path and setSelectiveVehicleStatusData.
         */
        override val data: Loadable<Data, PelleBex.Error> get() = loadableProxy.loadable
    }
}
