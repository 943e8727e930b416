/*
 * Provides a vehicle capability for auxiliary heating timers, tied to one vin and connector.
 * Create, update and delete requests each run through performEnsured under their own
 * OperationIdentifier. They are then handed to a repository chosen from the connector's HTTP
 * client, together with the vin, connector and actions delegate. Timer data comes from the initial
 * dataResult, from loads through AuxiliaryTordaLorLoadingLambda, or from selective vehicle status
 * pushed into DataDelegate. Most interface members are overridden only to pick the
 * VehicleCapabilityWithDataAndActions or VehicleCapabilityWithTimeZoneReference implementation
 * explicitly.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import io.ktor.http.HttpMethod

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Parameters
import technology.veltenor.cat.capabilities.Status
import technology.veltenor.cat.capabilities.definitions.AuxiliaryTordaLor.Id
import technology.veltenor.cat.capabilities.definitions.AuxiliaryTordaLor.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithTimeZoneReference
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.common.TimeZoneReference
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.ObservableValue
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * The class takes a nullable dataResult as optional starting data for the loadable proxy.
 * getCapability is the lookup that the three is…Supported flags pass to
 * OperationIdentifier.isSupported.
 */
class AuxiliaryTordaLor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithDataAndActions<Id, AuxiliaryTordaLor.Data>,
    VehicleCapabilityWithSelectiveStatusData<Id, AuxiliaryTordaLor.Data>,
    VehicleCapabilityWithTimeZoneReference<Id> {

    /**
     * create, delete and setTimers are timers operations that differ only in HTTP method: Post,
     * Delete and Put. The three OperationIdentifiers key performEnsured and the support flags to
     * this capability's Id.
     */
    companion object Operation {
        val create = VehicleAction.Operation(VehicleAction.Operation.Type.timers, HttpMethod.Post)
        val delete = VehicleAction.Operation(VehicleAction.Operation.Type.timers, HttpMethod.Delete)
        val setTimers = VehicleAction.Operation(VehicleAction.Operation.Type.timers, HttpMethod.Put)
        internal val createAuxiliaryHeatingTimerOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.createAuxiliaryHeatingTimer
        )
        internal val updateAuxiliaryTordaLorOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.updateAuxiliaryTordaLor
        )
        internal val deleteAuxiliaryTordaLorOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.deleteClimatisationTimerByID
        )
        }

    override val id: Id = Id
    /**
     * The repository is chosen once, at construction. The when has no else branch, so any further
     * HttpClientWrapper subtype needs its own branch here.
     */
    private val repository: AuxiliaryTordaLorRepository = when (val httpClient = connector.httpClient) {
        is HttpClientWrapper.Gsdk -> {
            AuxiliaryTordaLorRepositoryImplGsdk(
                httpClientWrapper = httpClient
            )
        }
        is HttpClientWrapper.Ktor -> {
            AuxiliaryTordaLorRepositoryImplKtor(
                httpClientWrapper = httpClient
            )
        }
    }

    /**
     * This must stay declared before actionsDelegate, because actionsDelegate's initializer reads
     * it and property initializers run in declaration order.
     */
    public override val dataDelegate: AuxiliaryTordaLor.DataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    public override val actionsDelegate = AuxiliaryTordaLorActionsDelegate(
        dataDelegate = dataDelegate,
        remainingActionsCount = remainingActionsCount,
        reloadActionStatus = reloadActionStatus
    )

    /**
     * Delegates explicitly to the VehicleCapabilityWithDataAndActions implementation of
     * acknowledge.
     */
    override fun acknowledge(action: VehicleAction) {
        super<VehicleCapabilityWithDataAndActions>.acknowledge(action)
    }

    /**
     * The repository call runs inside performEnsured, and its Result is reduced with errorOrNull.
     * A null return therefore means the create succeeded, and any failure comes back as the
     * PelleBex.Error.
     */
    suspend fun createAuxiliaryHeatingTimer(spin: String, enabled: Boolean, frequency: TimerFrequency) : PelleBex.Error? {
        return performEnsured(createAuxiliaryHeatingTimerOperation) {
            repository.createAuxiliaryHeatingTimer(spin, enabled, frequency, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Deletes one timer by its numeric ID. The result follows the same null-on-success rule as
     * createAuxiliaryHeatingTimer.
     */
    suspend fun deleteAuxiliaryHeatingTimer(timerID: Long) : PelleBex.Error? {
        return performEnsured(deleteAuxiliaryTordaLorOperation) {
            repository.deleteAuxiliaryHeatingTimer(timerID, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * This override and the ones after it forward to a named supertype's implementation instead of
     * adding behaviour.
     */
    override val expirationDate: OffsetDateTime?
        get() = super<VehicleCapabilityWithDataAndActions>.expirationDate

    override val parameters: Parameters
        get() = super<VehicleCapabilityWithDataAndActions>.parameters

    override val status: List<Status>?
        get() = super<VehicleCapabilityWithDataAndActions>.status

    /**
     * timeZoneReference is the only forwarded member taken from
     * VehicleCapabilityWithTimeZoneReference rather than VehicleCapabilityWithDataAndActions.
     */
    override val timeZoneReference: Result<TimeZoneReference, PelleBex.Error.TimeZoneReference>
        get() = super<VehicleCapabilityWithTimeZoneReference>.timeZoneReference

    override val vehicleActions: ObservableValue<List<VehicleAction>>
        get() = super<VehicleCapabilityWithDataAndActions>.vehicleActions

    override val vehicleActionsFlow: StateFlow<List<VehicleAction>>
        get() = super<VehicleCapabilityWithDataAndActions>.vehicleActionsFlow

    override val data: Loadable<AuxiliaryTordaLor.Data,PelleBex.Error>
        get() = super<VehicleCapabilityWithDataAndActions>.data

    override val ensureSupportedAndEnabled: PelleBex.Error?
        get() = super<VehicleCapabilityWithDataAndActions>.ensureSupportedAndEnabled

    /**
     * Each support flag is computed again on every read from vin and getCapability, so it follows
     * capability changes without caching.
     */
    val isCreateAuxiliaryHeatingTimerSupported: Boolean
        get() = createAuxiliaryHeatingTimerOperation.isSupported(vin, getCapability)

    val isDeleteAuxiliaryHeatingTimerSupported: Boolean
        get() = deleteAuxiliaryTordaLorOperation.isSupported(vin, getCapability)

    override val isEnabled: Boolean
        get() = super<VehicleCapabilityWithDataAndActions>.isEnabled

    override val isSupported: Boolean
        get() = super<VehicleCapabilityWithDataAndActions>.isSupported

    val isUpdateAuxiliaryTordaLorSupported: Boolean
        get() = updateAuxiliaryTordaLorOperation.isSupported(vin, getCapability)

    /**
     * Sends the whole given list of ClimatisationTimer entries, together with the spin, through
     * the repository under updateAuxiliaryTordaLorOperation. A null return means success.
     */
    suspend fun updateAuxiliaryTordaLor(spin: String, auxiliaryTordaLor: List<Timers.ClimatisationTimer>): PelleBex.Error? {
        return performEnsured(updateAuxiliaryTordaLorOperation) {
            repository.updateAuxiliaryTordaLor(spin, auxiliaryTordaLor, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * The serialized key differs from the property name. JSON must use
     * auxiliaryTordaLorStatus.
     */
    @Serializable
    data class Data(
        @SerialName("auxiliaryTordaLorStatus") val auxiliaryTordaLor: Either<Timers>?
    ) : DataWithCarCapturedTimestamp {
        
        /**
         * Yields null when no timer payload is present. Otherwise it yields whatever
         * timestampOrNull gives for the Either, so a payload without a timestamp also gives null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() {
                return auxiliaryTordaLor?.timestampOrNull
            }
    }

    /**
     * This is an inner class, so the loading lambda can receive the enclosing capability. It also
     * works with selective vehicle status updates pushed in from outside.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
        ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        
        /**
         * Names the selective-status job this delegate answers to, so a selective load can be
         * requested for auxiliary heating only.
         */
        override val correspondingJob: CapabilityStatusJob = CapabilityStatusJob.AUXILIARY_HEATING
        /**
         * Loads go through AuxiliaryTordaLorLoadingLambda, which reads the auxiliary heating
         * timers part of a selective vehicle status of the outer capability.
         */
        private val dataProxy = loadableProxy(dataResult, AuxiliaryTordaLorLoadingLambda(this@AuxiliaryTordaLor)::invoke)

        /**
         * Read through the proxy on each access, so callers see values stored later by suspendSet
         * or by a load.
         */
        override val data: Loadable<AuxiliaryTordaLor.Data, PelleBex.Error>
            get() = dataProxy.loadable

        /**
         * Stored data is replaced only when the status carries a non-null timer payload. If
         * auxiliaryTordaLorData is null, or its auxiliaryTordaLor is null, the previous Data is
         * kept rather than cleared.
         */
        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            val newTimerData = selectiveVehicleStatus.auxiliaryTordaLorData
            val newTimers = newTimerData?.auxiliaryTordaLor
            if (newTimers != null) {
                dataProxy.suspendSet(Data(newTimers))
            }
        }
    }

}
