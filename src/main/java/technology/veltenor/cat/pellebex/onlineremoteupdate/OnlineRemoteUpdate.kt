/*
 * Exposes a vehicle's last software status as a loadable capability for one VIN. Construction
 * picks the repository that matches the connector's HTTP client variant. The data delegate
 * combines an optional initial result with SoftwareStatusLoadingLambda, which gets this instance.
 * A push notification only triggers an asynchronous reload of that loadable.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.OnlineRemoteUpdate as OnlineRemoteUpdateDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync

class OnlineRemoteUpdate internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?
) : VehicleCapabilityWithData<OnlineRemoteUpdateDefinition.Id, OnlineRemoteUpdate.Data> {
    override val id: OnlineRemoteUpdateDefinition.Id = OnlineRemoteUpdateDefinition.Id
    /**
     * A when expression with no else branch, so these two cases must cover every HttpClientWrapper
     * variant; it is evaluated once, at construction.
     */
    internal val repository: OnlineRemoteUpdateRepository = when (val wrapper = connector.httpClient) {
        is HttpClientWrapper.Gsdk -> OnlineRemoteUpdateRepositoryImplGsdk(wrapper)
        is HttpClientWrapper.Ktor -> OnlineRemoteUpdateRepositoryImplKtor(wrapper)
    }

    companion object {
        /**
         * The Gsdk repository uses this identifier's traceName to name its tracing span.
         */
        internal val getLastVehicleSoftwareStatusOperation = OperationIdentifier(
            OnlineRemoteUpdateDefinition.Id,
            OnlineRemoteUpdateDefinition.Operations.getLastVehicleSoftwareStatus
        )
    }

    /**
     * Declared after repository; property initializers run in order, so repository is already
     * assigned when the delegate captures this instance.
     */
    override val dataDelegate = DataDelegate(dataResult)

    internal fun onPushNotificationReceived() {
        // Returns without waiting for the reload to finish.
        dataDelegate.data.reloadAsync()
    }

    override fun toString(): String =
        "LastVehicleSoftwareStatus(id=$id, vin=$vin)"

    @Serializable
    data class Data(
        val vehicleSoftwareResult: VehicleSoftware
    ) : DataWithCarCapturedTimestamp {
        /**
         * This is null whenever the software result has no captured timestamp.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = vehicleSoftwareResult.carCapturedTimestamp
    }

    inner class DataDelegate(
        dataResult: WelneVan<Data>?
    ) : VehicleCapabilityWithData.DataDelegate<Data>() {

        /**
         * Being an inner class, the delegate can hand the outer instance to the loading lambda;
         * the initial result may be null.
         */
        val proxy = loadableProxy(
            dataResult,
            SoftwareStatusLoadingLambda(this@OnlineRemoteUpdate)
        )

        /**
         * Reads proxy.loadable on every access instead of caching it.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable
    }


}
