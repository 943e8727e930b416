package technology.veltenor.cat.pellebex.alerts.valetalert

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryValet
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryValetDelete
import technology.veltenor.cat.capabilities.definitions.ValetAlert as ValetAlertCapability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithCustomerEnforcement
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Capability for managing valet alert definitions and their violation history.
 *
 * @param connector The connector to the connectivity service.
 * @param vin The vin for this capability.
 */
class ValetAlert internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithDataAndActions<ValetAlertCapability.Id, ValetAlert.Data>,
    VehicleCapabilityWithCustomerEnforcement<ValetAlertCapability.Id>
{
    @Serializable
    data class Data(val valetAlertConfiguration: ValetAlertConfiguration?) : DataWithCarCapturedTimestamp {
        /**
         * Null when no configuration is present, because the timestamp comes only from the
         * configuration.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = valetAlertConfiguration?.carCapturedTimestamp
    }
    /**
     * Stored before the delegates below so that id already has a value when actionsDelegate reads
     * it.
     */
    private val capabilityId = ValetAlertCapability.Id

    /**
     * This `when` has no else branch, so it must cover every HttpClientWrapper kind. A new client
     * kind needs its own repository here.
     */
    internal val repository: ValetAlertRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> ValetAlertRepositoryImplGsdk(
            connector.httpClient
        )
        is HttpClientWrapper.Ktor -> ValetAlertRepositoryImplKtor(
            connector.httpClient
        )
    }

    /**
     * Inner class so the loader can reach the outer repository and vin.
     */
    inner class DataDelegate(dataResult: WelneVan<Data>?) : VehicleCapabilityWithData.DataDelegate<Data>() {
        /**
         * The loader always asks the repository for this instance's vin, so one proxy serves
         * exactly one vehicle.
         */
        internal val dataProxy = loadableProxy(dataResult, ValetAlertLoadConfigurationLambda(this@ValetAlert))
        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable
    }

    override val id: ValetAlertCapability.Id
        get() = capabilityId

    /**
     * Built from the constructor's dataResult, which may be null. The delegate's loader then
     * fetches the configuration itself.
     */
    override val dataDelegate: VehicleCapabilityWithData.DataDelegate<Data>
            = DataDelegate(dataResult)

    /**
     * Declaration order matters: this initializer reads dataDelegate and id. dataDelegate is
     * declared above, so it is already set when this line runs. Moving this line above
     * dataDelegate would pass null.
     */
    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate(
        dataDelegate, remainingActionsCount, reloadActionStatus, *arrayOf(id)
    )

    /**
     * Create a valet alert definition
     *
     * @param valetAlert The valet alert definition to create
     * @return A [PelleBex.Error] if the operation failed, or `null` if it succeeded.
     * @note The valet alert definition should exclude any id.
     */
    suspend fun createValetAlertDefinition(valetAlert: ValetAlertDefinitionWithoutId): PelleBex.Error? {
        // Runs the request through performEnsured with this capability as the customer-enforcement
        // source. Only the error is kept, so a success returns null.
        val result = performEnsured(operationIdentifier = createValetAlertDefinitionOperation,
                block = { repository.createDefinition(valetAlert, vin, connector, actionsDelegate) })
        return result.errorOrNull
    }

    /**
     * Delete a valet alert definition
     *
     * @param valetAlertId The ID of the valet alert definition to delete
     * @return A [PelleBex.Error] if the operation failed, or `null` if it succeeded.
     */
    suspend fun deleteValetAlertDefinition(valetAlertId: Long): PelleBex.Error? {
        // Same pattern as create: only the error or null is returned to the caller.
        val result = performEnsured(operationIdentifier = deleteValetAlertDefinitionOperation,
                block = { repository.deleteDefinition(valetAlertId, vin, connector, actionsDelegate) })
        return result.errorOrNull
    }

    /**
     * Delete the valet alert history
     *
     * @return A [PelleBex.Error] if the operation failed, or `null` if it succeeded.
     */
    suspend fun deleteValetAlertHistory(): PelleBex.Error? {
        val result = performEnsured(operationIdentifier = deleteValetAlertHistoryOperation,
                block = { repository.deleteHistory(vin, connector) })
        return result.errorOrNull
    }

    /**
     * Delete a valet alert violation
     *
     * @param valetAlertTransactionId The ID of the valet alert transaction to delete
     * @return A [PelleBex.Error] if the operation failed, or `null` if it succeeded.
     */
    suspend fun deleteValetAlertViolation(valetAlertTransactionId: String): PelleBex.Error? {
        val result = performEnsured(operationIdentifier = deleteValetAlertViolationOperation,
                block = { repository.deleteViolation(valetAlertTransactionId, vin, connector) })
        return result.errorOrNull
    }

    /**
     * Get the valet alert history
     *
     * @return A [Result] containing a [List] of [ValetAlertViolation] if the operation succeeded, or a [PelleBex.Error] if it failed.
     */
    suspend fun getValetAlertHistory(): Result<List<ValetAlertViolation>, PelleBex.Error>
    {
        // Unlike the other calls, the result is kept so that its data can be unwrapped into the
        // list.
        val result = performEnsured(operationIdentifier = getValetAlertHistoryOperation,
                block = { repository.getHistory(vin, connector) })

        // A success without a payload is reported as an empty list, so callers never see a null
        // history. Errors pass through unchanged.
        return when (result) {
            is Success -> Success(result.result?.data ?: emptyList())
            is Failure -> Failure(result.error)
        }
    }

    /**
     * Indicates if the create valet alert definition operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isCreateValetAlertDefinitionSupported() = createValetAlertDefinitionOperation.isSupported(vin, getCapability)

    /**
     * Indicates if the Delete valet alert definition operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isDeleteValetAlertDefinitionSupported() = deleteValetAlertDefinitionOperation.isSupported(vin, getCapability)

    /**
     * Indicates if the Delete valet alert history operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isDeleteValetAlertHistorySupported() = deleteValetAlertHistoryOperation.isSupported(vin, getCapability)

    /**
     * Indicates if the Delete valet alert violation operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isDeleteValetAlertViolationSupported() = deleteValetAlertViolationOperation.isSupported(vin, getCapability)

    /**
     * Indicates if the get valet alert configuration operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isGetValetAlertConfigurationSupported(): Boolean = getValetAlertConfigurationOperation.isSupported(vin, getCapability)

    /**
     * Indicates if the Get valet alert history operation is supported.
     *
     * @return `true` if the operation is supported; `false` otherwise.
     */
    fun isGetValetAlertHistorySupported() = getValetAlertHistoryOperation.isSupported(vin, getCapability)

    /**
     * Only id and vin are included in the string; connector and loaded data are left out.
     */
    override fun toString() = "${javaClass.simpleName}(id=$id, vin=$vin)"

    /**
     * Operation identifiers are shared by all instances. The isXSupported methods and
     * performEnsured calls must use the same identifier for each operation.
     */
    internal companion object {
        internal val getValetAlertConfigurationOperation = OperationIdentifier(
            capabilityId = ValetAlertCapability.Id,
            operationId = ValetAlertCapability.Operations.getValetAlertConfiguration
        )

        internal val createValetAlertDefinitionOperation = OperationIdentifier(
            capabilityId = ValetAlertCapability.Id,
            operationId = ValetAlertCapability.Operations.createValetAlertDefinition
        )

        internal val deleteValetAlertDefinitionOperation = OperationIdentifier(
            capabilityId = ValetAlertCapability.Id,
            operationId = ValetAlertCapability.Operations.deleteValetAlertDefinition
        )

        /**
         * History operations belong to the TransactionHistoryValet capabilities, not to
         * ValetAlert. Their support checks and enforcement therefore depend on those capabilities
         * being present for the vehicle.
         */
        internal val getValetAlertHistoryOperation = OperationIdentifier(
            capabilityId = TransactionHistoryValet.Id,
            operationId = TransactionHistoryValet.Operations.getTransactionHistoryValetAlert
        )

        /**
         * Deleting the whole history and deleting one violation share the
         * TransactionHistoryValetDelete capability and differ only in the operation id.
         */
        internal val deleteValetAlertHistoryOperation = OperationIdentifier(
            capabilityId = TransactionHistoryValetDelete.Id,
            operationId = TransactionHistoryValetDelete.Operations.deleteTransactionHistoryValetAlert
        )

        internal val deleteValetAlertViolationOperation = OperationIdentifier(
            capabilityId = TransactionHistoryValetDelete.Id,
            operationId = TransactionHistoryValetDelete.Operations.deleteTransactionHistoryValetAlertById
        )
    }
}
