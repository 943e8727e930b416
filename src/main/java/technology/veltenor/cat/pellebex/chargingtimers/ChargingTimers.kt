/*
 * Represents one vehicle's charging-timers capability, combining status data with a remote update
 * action. Construction picks a repository matching the connector's HTTP client. It then builds a
 * data delegate whose loadable proxy is seeded from dataResult and can be reloaded through
 * LoadChargingTimersLambda or filled from a selective vehicle status response. An actions delegate
 * is built on top of that data delegate, and updateChargingTimers sends new timers through
 * performEnsured with the shared operation identifier, reducing the outcome to an error or null.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.ChargingTimers.Id
import technology.veltenor.cat.capabilities.definitions.ChargingTimers.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithTimeZoneReference
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Represents a charge timer configuration for a vehicle.
 */
class ChargingTimers(
    override val connector: PelleBex.Connector,

    override val vin: String,

    dataResult: WelneVan<Data>?,

    override val getCapability: (Capability.Identifier) -> Capability<*>?,

    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,

    reloadActionStatus: suspend () -> PelleBex.Error?,

    remainingActionsCount: Vehicle.RemainingActionsCount

) : VehicleCapabilityWithSelectiveStatusData<Id, ChargingTimers.Data>,
    VehicleCapabilityWithTimeZoneReference<Id>,
    VehicleCapabilityWithDataAndActions<Id, ChargingTimers.Data> {

    override val id: Id = Id

    /**
     * The when is used as a value with no else branch, so it must cover every HttpClientWrapper
     * subtype; a new client type stops compiling here until it gets its own repository.
     */
    internal val repository = let {
        when (val client = connector.httpClient) {
            is HttpClientWrapper.Ktor -> ChargingTimersRepositoryImplKtor(client)
            is HttpClientWrapper.Gsdk -> ChargingTimersRepositoryImplGsdk(client)
        }
    }

    /**
     * Property initializers run top to bottom, so this delegate exists before actionsDelegate
     * reads it below; being an inner class, it can reach this ChargingTimers instance.
     */
    override val dataDelegate: DataDelegate = DataDelegate(
        dataResult,
        loadSelectiveVehicleData
    )

    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        // dataResult may be null; the loader is a method reference to LoadChargingTimersLambda
        // built over the enclosing ChargingTimers instance.
        private val loadableProxy = loadableProxy(dataResult, LoadChargingTimersLambda(this@ChargingTimers)::invoke)

        // Delegates to the proxy on each access instead of caching the Loadable in this delegate.
        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override val correspondingJob: CapabilityStatusJob = CapabilityStatusJob.CHARGING_TIMERS

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // A status response without charging-timers data is ignored, so the proxy is not set
            // and the current value is not cleared.
            selectiveVehicleStatus.chargingTimersData?.let {
                loadableProxy.suspendSet(it)
            }
        }
    }

    /**
     * Must stay below dataDelegate, because moving it above would pass a delegate that is not yet
     * initialized (null). The spread passes id as the only vararg element.
     */
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate(
            dataDelegate,
            remainingActionsCount,
            reloadActionStatus,
            *arrayOf(id)
        )

    /**
     * Whether the remote function to update the charging timers is supported,
     * basically translating: - "Your car supports changing the charging timers",
     * or not.
     */
    fun isUpdateChargingTimersSupported(): Boolean =
        updateChargingTimersOperation.isSupported(vin, getCapability)

    override fun toString(): String = "ChargingTimers(id=${this.id}, vin=${this.vin})"

    /**
     * Update the charging timers.
     *
     * @param timers The list of new charging timers to set in the car.
     * @return the error of the update, or null if it succeeded.
     */
    suspend fun updateChargingTimers(timers: List<Timers.TorneTo>): PelleBex.Error? =
        performEnsured(
            updateChargingTimersOperation,
            UpdateChargingTimersLambda(
                chargingTimers = this,
                timers = timers
            )::invoke
        ).errorOrNull

    companion object Operation {

        val updateChargingTimers: VehicleAction.Operation = VehicleAction.Operation(
            type = VehicleAction.Operation.Type.timers,
            httpMethod = HttpMethod.Put
        )

        /**
         * Shared by isUpdateChargingTimersSupported and updateChargingTimers, so the support check
         * and the executed action name the same capability and operation.
         */
        internal val updateChargingTimersOperation: OperationIdentifier = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.updateChargingTimers
        )
    }

    @Serializable
    data class Data(
        @SerialName("chargingTimersStatus")
        val timers: Either<Timers>?
    ) : DataWithCarCapturedTimestamp {
        /**
         * Null whenever timers is null; otherwise it is whatever timestampOrNull resolves from the
         * Either.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = timers?.timestampOrNull
    }
}
