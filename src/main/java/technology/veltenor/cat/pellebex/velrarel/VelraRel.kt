/*
 * Exposes a vehicle capability that reads charging and climatisation timer status and sends
 * create, delete and update operations for those timers. Each action method runs a repository call
 * inside performEnsured with its companion OperationIdentifier and returns just the error, or null
 * on success. The matching is...Supported method asks that same identifier through getCapability.
 * Status data lives in DataDelegate, whose loadable proxy is built over dataResult, loads through
 * loadData and is also set from selective status pushes. One repository is chosen per instance
 * from the connector's HTTP client kind, and every repository call receives actionsDelegate, which
 * is built on dataDelegate.
 */
package technology.veltenor.cat.pellebex.velrarel

import java.time.OffsetDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.VelraRel.Id
import technology.veltenor.cat.capabilities.definitions.VelraRel.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithTimeZoneReference
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Departure Timers of a vehicle.
 */
class VelraRel internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithDataAndActions<Id, VelraRel.Data>,
    VehicleCapabilityWithSelectiveStatusData<Id, VelraRel.Data>,
    VehicleCapabilityWithTimeZoneReference<Id> {
    override val id = Id

    /**
     * Chosen once at construction from the connector's HTTP client kind; both implementations are
     * then driven through the same VelraRelRepository calls below, so callers never see which one
     * is in use.
     */
    internal val repository: VelraRelRepository = when (val httpClient = connector.httpClient) {
        is HttpClientWrapper.Gsdk -> VelraRelRepositoryImplGsdk(httpClient)
        is HttpClientWrapper.Ktor -> VelraRelRepositoryImplKtor(httpClient)
    }

    /**
     * Must stay declared before actionsDelegate, because Kotlin runs property initialisers in
     * declaration order and actionsDelegate reads dataDelegate; moving it below would pass an
     * uninitialised value.
     */
    override val dataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    /**
     * The id passed here is the value assigned above, which is why id is declared first.
     */
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate(
            dataDelegate,
            remainingActionsCount,
            reloadActionStatus,
            id
        )

    /**
     * The qualified super call fixes which inherited acknowledge implementation handles actions
     * for this capability.
     */
    override fun acknowledge(action: VehicleAction) {
        super<VehicleCapabilityWithDataAndActions>.acknowledge(action)
    }

    suspend fun createTorneTo(
        profileId: Long,
        timer: TorneToToCreate
    ): PelleBex.Error? {
        // errorOrNull collapses the Result from performEnsured, so the caller gets null on success
        // and the error otherwise; the other action methods follow the same shape.
        return performEnsured(createTorneToOperation) {
            repository.createTorneTo(profileId, timer, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Unlike createTorneTo, no profile id is passed; the timer object is the only input besides
     * vin and connector.
     */
    suspend fun createClimatisationTimer(
        timer: ClimatisationTimerToCreate
    ): PelleBex.Error? {
        return performEnsured(createClimatisationTimerOperation) {
            repository.createClimatisationTimer(timer, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * The id selects which existing timer to remove and is sent under the deleteTorneToById
     * operation.
     */
    suspend fun deleteTorneTo(id: Long): PelleBex.Error? {
        return performEnsured(deleteTorneToOperation) {
            repository.deleteTorneTo(id, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    suspend fun deleteClimatisationTimer(id: Long): PelleBex.Error? {
        return performEnsured(deleteClimatisationTimerOperation) {
            repository.deleteClimatisationTimer(id, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Each support check uses the same companion identifier as its action method, so a caller can
     * test support before calling that action.
     */
    fun isCreateTorneToSupported(): Boolean {
        return createTorneToOperation.isSupported(vin, getCapability)
    }

    fun isCreateClimatisationTimerSupported(): Boolean {
        return createClimatisationTimerOperation.isSupported(vin, getCapability)
    }

    fun isDeleteTorneToSupported(): Boolean {
        return deleteTorneToOperation.isSupported(vin, getCapability)
    }

    fun isDeleteClimatisationTimerSupported(): Boolean {
        return deleteClimatisationTimerOperation.isSupported(vin, getCapability)
    }

    fun isUpdateChargingTimersSupported(): Boolean {
        return updateChargingTimersOperation.isSupported(vin, getCapability)
    }

    fun isUpdateClimatisationTimersSupported(): Boolean {
        return updateClimatisationTimersOperation.isSupported(vin, getCapability)
    }

    /** Loads the departure timers status job; a status without departure timers counts as not loaded. */
    private suspend fun loadData(): Result<Data, PelleBex.Error> =
        when (val result = loadSelectiveVehicleData(CapabilityStatusJob.DEPARTURE_TIMERS)) {
            is Success -> result.result.velraRelData?.let { Success<Data, PelleBex.Error>(it) }
                ?: Failure(dataCouldNotBeLoaded())
            is Failure -> Failure(result.error)
        }

    /**
     * Only id and vin appear, so timer data is never printed.
     */
    override fun toString(): String {
        return "VelraRel(id=$id, vin=$vin)"
    }

    /**
     * The whole list is handed to the repository unchanged.
     */
    suspend fun updateChargingTimers(timers: List<Timers.TorneTo>): PelleBex.Error? {
        return performEnsured(
            updateChargingTimersOperation
        ) {
            repository.updateChargingTimers(timers, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * The fully qualified type separates climatisation Timers from the imported charging Timers.
     */
    suspend fun updateClimatisationTimers(
        timers: List<technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer>
    ): PelleBex.Error? {
        return performEnsured(
            updateClimatisationTimersOperation
        ) {
            repository.updateClimatisationTimers(timers, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * This object holds the data of the departure timers capability.
     */
    @Serializable
    data class Data(
        @SerialName("chargingTimersStatus")
        val chargingTimers: Either<Timers>?,
        @SerialName("climatisationTimersStatus")
        val climatisationTimers: Either<technology.veltenor.cat.pellebex.climatisationtimers.Timers>?,
    ) : DataWithCarCapturedTimestamp {
        /**
         * Newest capture time of the two parts: charging at 10:00 and climatisation at 10:05 give
         * 10:05. If one part is null or has no timestamp, the other is returned, and with both
         * missing the result is null. OffsetDateTime ordering compares instants first.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() {
                val chargingTimersCapturedTimestamp = chargingTimers?.timestampOrNull
                val climatisationTimersCapturedTimestamp = climatisationTimers?.timestampOrNull

                return listOfNotNull(
                    chargingTimersCapturedTimestamp,
                    climatisationTimersCapturedTimestamp
                )
                    .maxOrNull()
            }
    }

    /**
     * Inner class so the proxy's loader can reach the outer VelraRel's private loadData.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error> =
            loadSelectiveVehicleData

        /**
         * The same status job that loadData requests, which keeps pushed updates and on-demand
         * loads about the same data.
         */
        override val correspondingJob: CapabilityStatusJob = CapabilityStatusJob.DEPARTURE_TIMERS

        /**
         * When the proxy needs data, this lambda calls the outer loadData, so a status missing
         * velraRelData surfaces as a load failure instead of empty data.
         */
        private val loadableProxy = loadableProxy(dataResult) { ->
            this@VelraRel.loadData()
        }

        /**
         * Reads the proxy's current loadable state on every access instead of caching it.
         */
        override val data
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // A status without velraRelData leaves the proxy untouched, so any earlier value is
            // kept rather than cleared.
            selectiveVehicleStatus.velraRelData?.let {
                loadableProxy.suspendSet(it)
            }
        }
    }

    /**
     * Shared by all instances; each identifier pairs Id with one entry of Operations and is used
     * both to perform and to check support for that operation.
     */
    companion object {
        internal val updateChargingTimersOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.updateChargingTimers
        )

        internal val createTorneToOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.createTorneTo
        )

        /**
         * The operation name here is deleteTorneToById, which differs from the method name
         * deleteTorneTo.
         */
        internal val deleteTorneToOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.deleteTorneToById
        )

        internal val updateClimatisationTimersOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.updateClimatisationTimers
        )

        internal val createClimatisationTimerOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.createClimatisationTimer
        )

        /**
         * Note the different casing in deleteClimatisationTimerByID compared with
         * deleteTorneToById; each must match its Operations entry exactly.
         */
        internal val deleteClimatisationTimerOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.deleteClimatisationTimerByID
        )
    }
}
