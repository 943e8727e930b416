/*
 * Exposes one vehicle's speed alert capability: reading the alert configuration, creating,
 * updating and deleting alert definitions, and reading or deleting the violation history. Each
 * action method runs its repository call through performEnsured with a matching
 * OperationIdentifier. The is…Supported methods test those same identifiers against vin and
 * getCapability. The repository is chosen once from the connector's HTTP client kind.
 * Configuration data is served by DataDelegate's loadableProxy, which starts from the optional
 * dataResult, and actionsDelegate is built on that delegate.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.TransactionHistorySpeedAlert
import technology.veltenor.cat.capabilities.definitions.TransactionHistorySpeedAlertDelete
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithCustomerEnforcement
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.map

/**
 * The vin goes into every repository call and every support check; reloadActionStatus and
 * remainingActionsCount are used only to build actionsDelegate, and a null dataResult is handed
 * unchanged to loadableProxy.
 */
class SpeedAlert(override val connector: PelleBex.Connector,
                 override val vin: String,
                 dataResult: WelneVan<Data>?,
                 override val getCapability: (id: Capability.Identifier) -> Capability<*>?,
                 reloadActionStatus: suspend () -> PelleBex.Error?,
                 remainingActionsCount: Vehicle.RemainingActionsCount):
    VehicleCapabilityWithDataAndActions<technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id, SpeedAlert.Data>,
    VehicleCapabilityWithCustomerEnforcement<technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id> {

    @Serializable
    data class Data(val speedAlertsConfiguration: SpeedAlertConfiguration?): DataWithCarCapturedTimestamp {
        /**
         * Taken from the configuration itself, so this is null whenever speedAlertsConfiguration
         * is null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
        get() {
            return speedAlertsConfiguration?.carCapturedTimestamp
        }
    }

    /**
     * The three VehicleAction.Operation values share Type.configuration and differ only in HTTP
     * method: Post for create, Put for update, Delete for delete.
     */
    companion object Operation {
        val createDefinition =
            VehicleAction.Operation(
                VehicleAction.Operation.Type.configuration,
                HttpMethod.Post
            )
        val updateConfiguration =
            VehicleAction.Operation(
                VehicleAction.Operation.Type.configuration,
                HttpMethod.Put
            )
        val deleteDefinition =
            VehicleAction.Operation(
                VehicleAction.Operation.Type.configuration,
                HttpMethod.Delete
            )
        /**
         * The four definition and configuration identifiers hang off SpeedAlert.Id. History
         * reading uses TransactionHistorySpeedAlert, and both history deletes use
         * TransactionHistorySpeedAlertDelete, so each of these can be supported or not
         * independently of the others.
         */
        internal val getSpeedAlertConfigurationOperation = OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id,
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Operations.getSpeedAlertConfiguration
        )
        internal val createSpeedAlertDefinitionOperation = OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id,
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Operations.createSpeedAlertDefinition
        )
        internal val updateSpeedAlertConfigurationOperation = OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id,
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Operations.updateSpeedAlertConfiguration
        )
        internal val deleteSpeedAlertDefinitionOperation = OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id,
            technology.veltenor.cat.capabilities.definitions.SpeedAlert.Operations.deleteSpeedAlertDefinition
        )
        internal val getSpeedAlertHistoryOperation = OperationIdentifier(
            TransactionHistorySpeedAlert.Id,
            TransactionHistorySpeedAlert.Operations.getTransactionHistorySpeedAlert
        )
        internal val deleteSpeedAlertHistoryOperation = OperationIdentifier(
            TransactionHistorySpeedAlertDelete.Id,
            TransactionHistorySpeedAlertDelete.Operations.deleteTransactionHistorySpeedAlert
        )
        internal val deleteSpeedAlertViolationOperation = OperationIdentifier(
            TransactionHistorySpeedAlertDelete.Id,
            TransactionHistorySpeedAlertDelete.Operations.deleteTransactionHistorySpeedAlertById
        )
    }

    override val id = technology.veltenor.cat.capabilities.definitions.SpeedAlert.Id

    /**
     * The when covers both HttpClientWrapper kinds, and in each branch connector.httpClient is
     * smart-cast to the kind that the matching implementation takes.
     */
    private val repository: SpeedAlertRepository = when (connector.httpClient) {
        is HttpClientWrapper.Ktor -> SpeedAlertRepositoryImplKtor(connector.httpClient)
        is HttpClientWrapper.Gsdk -> {
            SpeedAlertRepositoryImplGsdk(connector.httpClient)
        }
    }

    /**
     * Kotlin initialises properties in declaration order, so dataDelegate must stay above
     * actionsDelegate, which takes it as its first argument.
     */
    override val dataDelegate = DataDelegate(dataResult)
    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate(
        dataDelegate,
        remainingActionsCount,
        reloadActionStatus,
        id)

    override fun acknowledge(action: VehicleAction) {
        // The qualified super call names VehicleCapabilityWithDataAndActions as the source of the
        // implementation. Kotlin requires such a call when more than one supertype supplies a body
        // for the same member.
        super<VehicleCapabilityWithDataAndActions>.acknowledge(action)
    }
    suspend fun createSpeedAlertDefinition(speedAlert: SpeedAlertDefinitionWithoutId): PelleBex.Error? {
        // performEnsured yields a Result, and errorOrNull turns it into null on success or the
        // error on failure. Every action method here reports its outcome this way.
        return performEnsured(createSpeedAlertDefinitionOperation) {
            // Create, delete-definition and update pass actionsDelegate to the repository; the two
            // history deletions and the history read do not.
            repository.createSpeedAlertDefinition(connector, vin, speedAlert, actionsDelegate)
        }.errorOrNull
    }
    suspend fun deleteSpeedAlertDefinition(speedAlertId: Long): PelleBex.Error? {
        return performEnsured(deleteSpeedAlertDefinitionOperation) {
            repository.deleteSpeedAlertDefinition(connector, vin, speedAlertId, actionsDelegate)
        }.errorOrNull
    }
    suspend fun deleteSpeedAlertHistory(): PelleBex.Error? {
        return performEnsured(deleteSpeedAlertHistoryOperation) {
            repository.deleteSpeedAlertHistory(connector, vin)
        }.errorOrNull
    }
    suspend fun deleteSpeedAlertViolation(id: String): PelleBex.Error? {
        return performEnsured(deleteSpeedAlertViolationOperation) {
            repository.deleteSpeedAlertViolation(connector, vin, id)
        }.errorOrNull
    }
    suspend fun getSpeedAlertHistory(): Result<List<SpeedAlertViolation>, PelleBex.Error> {
        val result = performEnsured(getSpeedAlertHistoryOperation) {
            repository.getSpeedAlertHistory(connector, vin)
        }
        return when (result) {
            is Success -> {
                // Both a null result and a null data field become an empty list, so a caller
                // cannot tell a missing history from an empty one.
                val history = result.result?.data ?: emptyList()
                Success(history)
            }
            is Failure -> Failure(result.error)
        }
    }

    /**
     * Support checks make no request: each asks its OperationIdentifier about this vin, using the
     * getCapability lookup.
     */
    fun isCreateSpeedAlertDefinitionSupported(): Boolean {
        return createSpeedAlertDefinitionOperation.isSupported(vin, getCapability)
    }

    fun isDeleteSpeedAlertDefinitionSupported(): Boolean {
        return deleteSpeedAlertDefinitionOperation.isSupported(vin, getCapability)
    }

    fun isDeleteSpeedAlertHistorySupported(): Boolean {
        return deleteSpeedAlertHistoryOperation.isSupported(vin, getCapability)
    }

    fun isDeleteSpeedAlertViolationSupported(): Boolean {
        return deleteSpeedAlertViolationOperation.isSupported(vin, getCapability)
    }

    fun isGetSpeedAlertConfigurationSupported(): Boolean {
        return getSpeedAlertConfigurationOperation.isSupported(vin, getCapability)
    }

    fun isGetSpeedAlertHistorySupported(): Boolean {
        return getSpeedAlertHistoryOperation.isSupported(vin, getCapability)
    }

    fun isUpdateSpeedAlertConfigurationSupported(): Boolean {
        return updateSpeedAlertConfigurationOperation.isSupported(vin, getCapability)
    }

    override fun toString(): String {
        return "SpeedAlert(id=$id, vin=$vin)"
    }

    /**
     * Update takes full SpeedAlertDefinition values as a list, while create takes one
     * SpeedAlertDefinitionWithoutId.
     */
    suspend fun updateSpeedAlertConfiguration(speedAlerts: List<SpeedAlertDefinition>): PelleBex.Error? {
        return performEnsured(updateSpeedAlertConfigurationOperation) {
            repository.updateSpeedAlertConfiguration(connector, vin, speedAlerts, actionsDelegate)
        }.errorOrNull
    }

    inner class DataDelegate(dataResult: WelneVan<Data>?):
        VehicleCapabilityWithData.DataDelegate<Data>() {
        /**
         * The loader lambda maps a successful repository response's data into Data. A null
         * response gives Data(null), whose lastCarCapturedTimestamp is then null, and an error
         * passes through map unchanged.
         */
        internal val dataProxy = loadableProxy(dataResult) { ->
            repository.getSpeedAlertConfiguration(connector, vin).map { Data(it?.data) }
        }

        /**
         * The getter reads dataProxy.loadable on each access rather than caching a Loadable of its
         * own.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable
    }
}
