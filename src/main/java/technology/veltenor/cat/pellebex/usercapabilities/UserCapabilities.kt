/*
 * Exposes a vehicle's list of user-toggleable capabilities as loadable data and lets callers
 * enable or disable one entry. The data comes through a proxy in DataDelegate, is reloaded when a
 * push notification arrives and can be reset. toggleCapability loads that data if needed, checks
 * the requested entry, then sends the change inside a traced operation through a repository chosen
 * by the connector's HTTP client.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilities.definitions.UserCapabilities.Id
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexOperationId
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.performTraced
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.CancellableError
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.observing.suspendLoadIfNotYetLoaded
import technology.veltenor.cat.observing.suspendReset
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull

class UserCapabilities internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
): VehicleCapabilityWithDataAndActions<Id, UserCapabilities.Data> {

    /**
     * Fixed values: this capability is always reported as enabled and supported.
     */
    override val id: Id = Id
    override val isEnabled: Boolean = true
    override val isSupported: Boolean = true

    /**
     * Must stay above actionsDelegate, because initializers run in declaration order and
     * actionsDelegate reads this.dataDelegate, which would still be null if it were declared
     * later.
     */
    override val dataDelegate = DataDelegate(dataResult)
    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
        dataDelegate = this.dataDelegate,
        remainingActionsCount = remainingActionsCount,
        reloadActionStatus = reloadActionStatus,
        id
    )

    /**
     * The when expression has no else branch, so it compiles only because its two cases cover
     * every HttpClientWrapper. Each branch casts the client to pass its concrete type to the
     * matching repository.
     */
    private val repository: UserCapabilitiesRepository =
        when (connector.httpClient) {
            is HttpClientWrapper.Gsdk -> UserCapabilitiesRepositoryImplGsdk(connector.httpClient as HttpClientWrapper.Gsdk)
            is HttpClientWrapper.Ktor -> UserCapabilitiesRepositoryImplKtor(connector.httpClient as HttpClientWrapper.Ktor)
        }

    companion object {
        /**
         * Shared identifier under which toggleCapability traces every toggle request.
         */
        val setCapabilityEnabledOperation =
            OperationIdentifier(capabilityId = Id, cvOperationId = PelleBexOperationId.Fake("postEnabledFakeOperationId"))
    }

    internal fun onPushNotificationReceived() {
        // This is not a suspend function, so it starts the reload and returns without waiting for
        // the new data.
        this.dataDelegate.data.reloadAsync()
    }

    /// Resets the loaded capabilities data, cancelling a pending load.
    suspend fun resetCapabilities() {
        dataDelegate.dataProxy.suspendReset(CancellableError(PelleBex.Error.LoadingCancelled()))
    }

    override fun toString(): String {
        return "UserCapabilities(id=${id}, vin=${vin})"
    }

    @Serializable
    data class Data(val capabilities: VehicleCapabilities): DataWithCarCapturedTimestamp {
        /**
         * The capability list has no car-captured time, so this getter always returns null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = null
    }

    /**
     * Returns null on success. The checks run in order, so the first problem found is the error
     * returned: load failure, then unknown id, then disallowed toggling. The
     * isUserDisablingAllowed check applies in both directions, so enabled = true on such a
     * capability is also refused.
     */
    suspend fun toggleCapability(capabilityId: Capability.Identifier, enabled: Boolean): PelleBex.Error? {
        val loadedData = dataDelegate.data.suspendLoadIfNotYetLoaded()

        return when (loadedData) {
            is Failure -> PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(
                capabilityId = capabilityId,
                vin = vin
            ).apply {
                // Keeps the load failure as the underlying error, so callers can see why the data
                // was missing.
                context.settingUnderlyingError(loadedData.error)
            }
            is Success -> {
                val capability =
                    loadedData.result.capabilities.capabilities[capabilityId]

                if (capability == null) {
                    return PelleBex.Error.CapabilityError.UserCapabilities.UnknownCapability(
                        capabilityId = capabilityId,
                        vin = vin
                    )
                } else if (!capability.isUserDisablingAllowed){
                    return PelleBex.Error.CapabilityError.UserCapabilities.UserTogglingNotAllowed(
                        capabilityId = capabilityId,
                        vin = vin
                    )
                }

                val postEnabledCapabilityResult = this.performTraced(setCapabilityEnabledOperation) {
                    repository.setCapabilityEnabled(capabilityId, enabled, connector, vin, actionsDelegate)
                }

                // The String from Success is discarded, so null here means the request succeeded.
                return postEnabledCapabilityResult.errorOrNull
            }
        }
    }

    /**
     * Declared inner so the loader can receive the enclosing UserCapabilities.
     */
    inner class DataDelegate(dataResult: WelneVan<Data>?) :
        VehicleCapabilityWithData.DataDelegate<Data>() {

        /**
         * Starts from dataResult, which may be null, and uses LoadCapabilitiesLambda bound to this
         * capability for loading.
         */
        private val proxy = loadableProxy(dataResult, LoadCapabilitiesLambda(this@UserCapabilities)::invoke)

        internal override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable

        /**
         * Exposes the proxy itself for resetCapabilities, while data gives only the Loadable view.
         */
        internal val dataProxy: Loadable.Proxy<Data, PelleBex.Error>
            get() = proxy
    }
}
