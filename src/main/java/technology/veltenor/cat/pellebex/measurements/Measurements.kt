/*
 * Represents a vehicle's measurements capability, which holds the odometer, range and fuel level
 * statuses. That data can reach it in two ways: it can be loaded on its own by requesting the
 * measurements status job, or it can be taken from a selective vehicle status that was fetched for
 * several capabilities at once. DataDelegate keeps a single loadable proxy, seeded with the
 * optional initial data and using loadData as its loader, so both ways of getting data feed the
 * same observable value.
 */
package technology.veltenor.cat.pellebex.measurements

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.Measurements as MeasurementsDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class Measurements(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
) : VehicleCapabilityWithSelectiveStatusData<
        MeasurementsDefinition.Id,
        Measurements.Data,
        > {

    override val getCapability: (Capability.Identifier) -> Capability<*>? = getCapability

    override val id: MeasurementsDefinition.Id = MeasurementsDefinition.Id

    @Serializable
    data class Data(
        @SerialName("odometerStatus")
        val odometerMeasurement: Either<OdometerMeasurement>?,
        @SerialName("rangeStatus")
        val rangeMeasurements: Either<RangeMeasurements>?,
        @SerialName("fuelLevelStatus")
        val fuelLevelStatus: Either<FuelLevelStatus>?,
    ) : DataWithCarCapturedTimestamp {
        /**
         * Takes the newest timestamp among the three statuses, skipping any that are missing; for
         * example, an odometer reading at 10:00, a range reading at 10:05 and no fuel status give
         * 10:05, and the result is null only when none of the three has a timestamp.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = listOfNotNull(
                odometerMeasurement?.timestampOrNull,
                rangeMeasurements?.timestampOrNull,
                fuelLevelStatus?.timestampOrNull
            )
                .maxOrNull()
    }

    /**
     * Built during construction; as an inner class, the delegate keeps a reference to this
     * Measurements instance so that its proxy can call loadData.
     */
    override val dataDelegate: DataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        // This is the same job that loadData requests when the data is loaded on its own.
        override val correspondingJob: CapabilityStatusJob =
            CapabilityStatusJob.MEASUREMENTS

        // The proxy starts from dataResult, which may be null.
        private val proxy: Loadable.Proxy<Data, PelleBex.Error> =
            loadableProxy(dataResult) { -> this@Measurements.loadData() }

        override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus,
        ) {
            // A status that carries no measurements leaves the proxy unchanged, so existing data
            // is kept rather than cleared.
            selectiveVehicleStatus.measurementsData?.let { proxy.suspendSet(it) }
        }

    }

    /** Loads the measurements status job; a status without measurements counts as not loaded. */
    private suspend fun loadData(): Result<Data, PelleBex.Error> =
        when (val result = loadSelectiveVehicleData(CapabilityStatusJob.MEASUREMENTS)) {
            is Success -> result.result.measurementsData?.let { Success<Data, PelleBex.Error>(it) }
                ?: Failure(dataCouldNotBeLoaded())
            is Failure -> Failure(result.error)
        }

    /**
     * Shows only id and vin, never the loaded data.
     */
    override fun toString(): String {
        return "Measurements(" +
                "id=$id, " +
                "vin=$vin" +
                ")"
    }

}
