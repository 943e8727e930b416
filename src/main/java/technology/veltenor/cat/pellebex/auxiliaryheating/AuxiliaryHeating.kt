/*
 * Models one vehicle's auxiliary heating capability: it exposes loadable heating data, plus start,
 * stop and settings actions together with checks for whether each is supported. Data reaches the
 * capability in two ways: it is loaded on demand through the DataDelegate's loadable proxy, or it
 * is pushed in from a selective vehicle status response. Each action runs inside performEnsured
 * under its operation identifier and then calls a repository chosen by the connector's HTTP client
 * kind. The repository receives the shared actionsDelegate, which itself wraps the dataDelegate.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.AuxiliaryHeating.Id as AuxiliaryHeatingCapabilityId
import technology.veltenor.cat.capabilities.definitions.AuxiliaryHeating.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Holds no mutable state of its own; the vin, connector and capability finder passed in are reused
 * by every support check and action.
 */
class AuxiliaryHeating(
    override val connector: PelleBex.Connector,
    override val vin: String,
    auxiliaryHeatingWelneVan: WelneVan<Data>?,
    override val getCapability: (capabilityId: Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithActions<AuxiliaryHeatingCapabilityId>, VehicleCapabilityWithSelectiveStatusData<AuxiliaryHeatingCapabilityId, AuxiliaryHeating.Data> {

    override val id: AuxiliaryHeatingCapabilityId = AuxiliaryHeatingCapabilityId

    /**
     * Chosen once at construction: each HttpClientWrapper variant gets its matching repository
     * implementation, and the same repository serves all three actions.
     */
    internal val repository: AuxiliaryHeatingRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> AuxiliaryHeatingRepositoryImplGsdk(connector.httpClient)
        is HttpClientWrapper.Ktor -> AuxiliaryHeatingRepositoryImplKtor(connector.httpClient)
    }

    /**
     * Declared before actionsDelegate, which takes it as a constructor argument, so it must be
     * initialised first.
     */
    override val dataDelegate = DataDelegate(
        dataResult = auxiliaryHeatingWelneVan,
        loadSelectiveVehicleData = loadSelectiveVehicleData
    )

    /**
     * The qualified super call pins the inherited behaviour to the VehicleCapabilityWithActions
     * implementation.
     */
    override fun acknowledge(action: VehicleAction) {
        super<VehicleCapabilityWithActions>.acknowledge(action)
    }

    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> = AuxiliaryHeatingActionsDelegate(
        dataDelegate = dataDelegate,
        remainingActionsCount = remainingActionsCount,
        reloadActionStatus = reloadActionStatus,
    )

    /**
     * A getter, so support is re-evaluated against the current capability lookup on every read
     * rather than cached.
     */
    val isStartSupported: Boolean
        get() = startAuxiliaryHeatingOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    suspend fun start(
        startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
        spin: String
    ): PelleBex.Error? {
        // The repository call only runs through performEnsured with the start operation
        // identifier; only the error side of the result is returned, so null signals success.
        val actionResult = performEnsured(startAuxiliaryHeatingOperation) {
            repository.start(startAuxiliaryHeatingSettings, spin, vin, connector, actionsDelegate)
        }

        return actionResult.errorOrNull
    }

    val isStopSupported: Boolean
        get() = stopAuxiliaryHeatingOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Uses the same pattern as start, but with no payload or spin.
     */
    suspend fun stop(): PelleBex.Error? {
        val actionResult = performEnsured(stopAuxiliaryHeatingOperation) {
            repository.stop(vin, connector, actionsDelegate)
        }

        return actionResult.errorOrNull
    }

    val isSetSettingSupported: Boolean
        get() = setSettingsOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Goes through setSettingsOperation, which maps to the setClimatisationSettings operation id
     * rather than to an auxiliary-heating-specific one.
     */
    suspend fun setSettings(
        climatisationSettings: ClimatisationSettings
    ): PelleBex.Error? {
        val actionResult = performEnsured(setSettingsOperation) {
            repository.setSettings(climatisationSettings, vin, connector, actionsDelegate)
        }

        return actionResult.errorOrNull
    }

    override fun toString(): String = "AuxiliaryHeating(id=$id, vin=$vin)"

    @Serializable
    data class Data(
        val auxiliaryHeatingStatus: Either<AuxiliaryHeatingStatus>?,
        val climatisationSettings: Either<ClimatisationSettings>?
    ) : DataWithCarCapturedTimestamp {

        /**
         * Takes the newest of the available timestamps. For example, a status stamped 10:00 and
         * settings stamped 10:05 yield 10:05; if both parts or both timestamps are null, the
         * result is null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = listOfNotNull(
                auxiliaryHeatingStatus?.timestampOrNull,
                climatisationSettings?.timestampOrNull
            ).maxOrNull()
    }

    /**
     * Declared inner so that the loading handler can hand the enclosing capability to
     * LoadAuxiliaryHeatingData.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        override val correspondingJob = CapabilityStatusJob.AUXILIARY_HEATING
        /**
         * Seeded with the given WelneVan, which may be null; when loading is needed, the handler
         * runs the loader built for this capability against the loading context.
         */
        private val loadableProxy = loadableProxy(
            result = dataResult,
            loadingHandler = { context: LoadingContext<Data, PelleBex.Error> -> with(LoadAuxiliaryHeatingData(this@AuxiliaryHeating)) { context() } }
        )

        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // When the selective status carries no auxiliary heating data, nothing is set and the
            // proxy keeps its previous data.
            selectiveVehicleStatus.auxiliaryHeatingData?.let { loadableProxy.suspendSet(it) }
        }
    }

    /**
     * The VehicleAction operations describe the HTTP verb of each action, while the
     * OperationIdentifiers key the support checks and performEnsured calls.
     */
    companion object Operation {
        /**
         * Start and stop are both POST, whereas setSettings below is PUT.
         */
        val start = VehicleAction.Operation(
            VehicleAction.Operation.Type.start,
            HttpMethod.Post
        )

        val stop = VehicleAction.Operation(
            VehicleAction.Operation.Type.stop,
            HttpMethod.Post
        )

        /**
         * An API to set Climatisation and auxiliary heating related settings.
         */
        val setSettings = VehicleAction.Operation(
            VehicleAction.Operation.Type.settings,
            HttpMethod.Put
        )

        /**
         * An API to start auxiliary heating.
         */
        internal val startAuxiliaryHeatingOperation = OperationIdentifier(
            capabilityId = AuxiliaryHeatingCapabilityId,
            operationId = Operations.startAuxiliaryHeating
        )

        /**
         * An API to stop auxiliary heating.
         */
        internal val stopAuxiliaryHeatingOperation = OperationIdentifier(
            capabilityId = AuxiliaryHeatingCapabilityId,
            operationId = Operations.stopAuxiliaryHeating
        )

        /**
         * An API to set Climatisation and auxiliary heating related settings.
         */
        internal val setSettingsOperation = OperationIdentifier(
            capabilityId = AuxiliaryHeatingCapabilityId,
            operationId = Operations.setClimatisationSettings
        )
    }
}
