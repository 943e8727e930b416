/*
 * Lights exposes the vehicle's lights status as a loadable value that is filled through selective
 * vehicle status loading. The inner DataDelegate wraps a loadable proxy seeded with the initial
 * data result. On demand it requests the LIGHTS job and takes lightsData from the returned status.
 * setSelectiveVehicleStatusData lets a status fetched elsewhere push lights data into the same
 * proxy without a separate request. Data holds an optional lightsStatus, and its timestamp becomes
 * the last car-captured timestamp.
 */
package technology.veltenor.cat.pellebex.lights

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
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
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Defines the [Lights] capability of the vehicle.
 * @see technology.veltenor.cat.capabilities.definitions.Lights
 */
public class Lights internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
) :
    VehicleCapabilityWithSelectiveStatusData<
            technology.veltenor.cat.capabilities.definitions.Lights.Id,
            Lights.Data> {

    public override val id: technology.veltenor.cat.capabilities.definitions.Lights.Id =
        technology.veltenor.cat.capabilities.definitions.Lights.Id

    /**
     * DataDelegate is an inner class, so its loader can reach this@Lights. The loader only runs
     * when a load is triggered, after construction has finished.
     */
    override val dataDelegate: DataDelegate =
        DataDelegate(dataResult, loadSelectiveVehicleData)

    /**
     * Result data for [Lights] capability.
     *
     * @param lightsStatus Data for [LightsStatus].
     */
    @Serializable
    public data class Data(
        val lightsStatus: Either<LightsStatus>?
    ): DataWithCarCapturedTimestamp {
        // This is null when lightsStatus is null. Otherwise it is the Either's timestampOrNull,
        // which may itself be null.
        override val lastCarCapturedTimestamp get() =
            lightsStatus?.let {
                it.timestampOrNull
            }
    }

    public inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ): VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        /**
         * This matches the job requested in the loader below, so both paths deal with lights data
         * only.
         */
        override val correspondingJob = CapabilityStatusJob.LIGHTS

        /**
         * dataResult may be null, in which case the proxy starts without a value. The block below
         * runs whenever the proxy needs to load.
         */
        private val loadableProxy = loadableProxy<Data, PelleBex.Error>(dataResult) { context: LoadingContext<Data, PelleBex.Error> -> with(context) {
            when (val result = this@Lights.loadSelectiveVehicleData(CapabilityStatusJob.LIGHTS)) {
                is Success -> {
                    // On success, a null lightsData or a null from newValueOrUnchanged makes both
                    // let blocks skip, so control falls through to the failure below.
                    result.result.lightsData
                        ?.let {
                            newValueOrUnchanged(it)
                        }
                        ?.let {
                            // This leaves the loader lambda with the value, so the failure call
                            // after it does not run.
                            return@loadableProxy it
                        }

                    // This is reached only when a successful status carried no usable lights data.
                    failure(this@Lights.dataCouldNotBeLoaded())
                }

                is Failure -> failure(result.error)
            }
        } }

        /**
         * Every read returns the proxy's current loadable rather than a cached copy.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // A status without lightsData leaves the current value as it is and does not record a
            // failure.
            selectiveVehicleStatus.lightsData?.let {
                loadableProxy.suspendSet(it)
            }
        }

    }

    /**
     * Only id and vin are shown, never the loaded data.
     */
    override fun toString() = "Lights(id=$id, vin=$vin)"
}
