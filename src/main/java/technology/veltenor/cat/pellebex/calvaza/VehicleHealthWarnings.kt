/*
 * Exposes the vehicle's warning lights as a capability whose data comes through the selective
 * vehicle status. The data delegate owns a loadable proxy, seeded with an optional earlier result,
 * that can load by itself through LoadVehicleHealthWarnings. setSelectiveVehicleStatusData also
 * fills the proxy when a status contains health warnings. A push notification only starts a reload
 * of that same loadable.
 */
package technology.veltenor.cat.pellebex.calvaza

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.VehicleHealthWarnings as VehicleHealthWarningsDefinition
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.utility.result.Result

/**
 * The vehicle health warnings capability: the warning lights of the vehicle, loaded as part of the
 * selective vehicle status.
 */
public class VehicleHealthWarnings internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
) : VehicleCapabilityWithSelectiveStatusData<VehicleHealthWarningsDefinition.Id, VehicleHealthWarnings.Data> {

    override val id: VehicleHealthWarningsDefinition.Id = VehicleHealthWarningsDefinition.Id

    /** Result data of the capability; the warnings come under the status key "warningLights". */
    @Serializable
    public data class Data(
        @SerialName("warningLights")
        val healthWarnings: Either<HealthWarnings>?,
    ) : DataWithCarCapturedTimestamp {
        /**
         * The newest capture time is the warnings' own timestamp. It is null when the warnings are
         * absent or timestampOrNull yields none.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = healthWarnings?.timestampOrNull
    }

    /**
     * The delegate is an inner class that passes this capability to its loader, so it is created
     * here from the constructor arguments.
     */
    override val dataDelegate: DataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    /** A push notification starts a reload and returns without waiting for it. */
    internal fun onPushNotificationReceived() {
        // Does not wait for the load. Its outcome shows up only through dataDelegate.data.
        dataDelegate.data.reloadAsync()
    }

    public inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        /**
         * Names the selective status job that this delegate's data belongs to.
         */
        override val correspondingJob: CapabilityStatusJob = CapabilityStatusJob.VEHICLE_HEALTH_WARNINGS

        /**
         * Starts from dataResult when one is given. Otherwise the value comes from a load or from
         * a later status.
         */
        private val proxy: Loadable.Proxy<Data, PelleBex.Error> =
            loadableProxy(dataResult, LoadVehicleHealthWarnings(this@VehicleHealthWarnings))

        /**
         * Every read goes through the proxy's loadable, so values set from a status and values
         * from a reload reach the same observers.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable

        /**
         * Receives the whole status but uses only its health warnings part.
         */
        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // A status without health warnings keeps the current value.
            selectiveVehicleStatus.vehicleHealthWarningsData?.let { proxy.suspendSet(it) }
        }
    }

    override fun toString(): String = "VehicleHealthWarnings(id=$id, vin=$vin)"
}
