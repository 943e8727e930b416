/*
 * Exposes a vehicle's access capability: remote lock, unlock and transaction-history calls, plus
 * an observable snapshot of the access status. The outer class picks a repository based on the
 * connector's HTTP client. Each remote call runs through performEnsured, keyed by an
 * OperationIdentifier from the companion object. Action bookkeeping goes to an ActionsDelegate
 * built on the inner DataDelegate. Status data arrives either from the data proxy's own loader or
 * from a selective vehicle status passed to setSelectiveVehicleStatusData. Action push
 * notifications update the matching vehicle action and then start a data reload.
 */
package technology.veltenor.cat.pellebex.access

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Parameters
import technology.veltenor.cat.capabilities.Status
import technology.veltenor.cat.capabilities.definitions.Access as AccessDefinition
import technology.veltenor.cat.capabilities.definitions.State
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryLockUnlock
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.real
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.ObservableValue
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * CaT access capability for locking and unlocking vehicles.
 */
@Suppress("UNUSED")
public class Access internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (
        Capability.Identifier
    ) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (
        List<CapabilityStatusJob>
    ) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithSelectiveStatusData<State.Id, Access.Data>,
    VehicleCapabilityWithDataAndActions<State.Id, Access.Data> {

    /**
     * The repository is chosen once, at construction, from the connector's HTTP client. The when
     * expression has no else branch, so it compiles only while Gsdk and Ktor cover every wrapper
     * type. A new wrapper kind needs its own repository branch here.
     */
    private val repository: AccessRepository = when (val wrapper = connector.httpClient) {
        is HttpClientWrapper.Gsdk ->
            AccessRepositoryImplGsdk(wrapper)

        is HttpClientWrapper.Ktor ->
            AccessRepositoryImplKtor(wrapper)
    }

    /**
     *  @property accessStatus
     *      Current data of the access capability.
     */
    @Serializable
    public data class Data(
        public val accessStatus: Either<AccessStatus>?
    ) : DataWithCarCapturedTimestamp {

        /**
         * This is null when accessStatus is null, and also when the status carries no timestamp.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime? get() =
            accessStatus?.timestampOrNull
    }

    /**
     * The capability reports State.Id as its identifier. The actions delegate below tracks
     * AccessDefinition.Id instead, so the two ids differ.
     */
    override val id: State.Id get() =
        State.Id

    /**
     * This must be initialized before actionsDelegate. Property initializers run top to bottom,
     * and actionsDelegate reads dataDelegate while it is being built.
     */
    override val dataDelegate: DataDelegate =
        DataDelegate(
            dataResult = dataResult,
            loadSelectiveVehicleData = loadSelectiveVehicleData
        )

    /**
     * Action tracking is scoped to AccessDefinition.Id. The delegate shares the data delegate and
     * the remaining-actions count passed into the constructor.
     */
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
            dataDelegate = dataDelegate,
            remainingActionsCount = remainingActionsCount,
            reloadActionStatus = reloadActionStatus,
            capabilityIds = arrayOf(AccessDefinition.Id)
        )

    /**
     * CaT data delegate for access capability.
     */
    public inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (
            List<CapabilityStatusJob>
        ) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        // This names the access part of a selective vehicle status request.
        override val correspondingJob: CapabilityStatusJob =
            CapabilityStatusJob.ACCESS

        // The loader receives both the outer Access and this delegate, so it can reach the vin,
        // the connector and loadSelectiveVehicleData.
        private val dataProxy: Loadable.Proxy<Data, PelleBex.Error> =
            // The loader reads the access part of a selective vehicle status of this vin.
            loadableProxy(dataResult, AccessDataLoader(this@Access, this)::invoke)

        // The flow starts with accessStatus null and holds that value until something emits into
        // it. dataFlow exposes it read-only.
        internal val mutableDataFlow: MutableStateFlow<Data> =
            MutableStateFlow<Data>(
                Data(accessStatus = null)
            )

        public val dataFlow: StateFlow<Data> =
            mutableDataFlow.asStateFlow()

        // Values set by the proxy's own loads and by setSelectiveVehicleStatusData both surface
        // through this one loadable.
        override val data: Loadable<Data, PelleBex.Error> get() =
            dataProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // When the status has no access part, nothing is set, so previously loaded data is
            // kept rather than cleared.
            selectiveVehicleStatus.accessData?.let { dataProxy.suspendSet(it) }
        }
    }

    /**
     * Locks the vehicle.
     *
     * @param spin
     *      The smart pin (SPIN) to authorize the lock operation.
     *
     * @return Returns null on success, otherwise the error.
     *
     * @see isLockSupported Check if locking is supported before using this method.
     */
    public suspend fun lock(
        spin: String
    ): PelleBex.Error? {

        // performEnsured gates the call on lockOperation and returns a Result. errorOrNull turns
        // that Result into null on success or the error on failure.
        return performEnsured(
            operationIdentifier = lockOperation
        ) {
            // The actions delegate is handed to the repository together with the SPIN, vin and
            // connector.
            repository.lock(spin, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Checks if locking is supported by the vehicle capability.
     *
     * @return Null when locking is supported, otherwise the error.
     */
    public val ensureLockSupported: PelleBex.Error? get() =
        lockOperation.ensureSupported(
            vin = vin,
            capabilityFinder = getCapability
        )


    /**
     * Checks if unlocking is supported by the vehicle capability.
     *
     * @return Null when unlocking is supported, otherwise the error.
     */
    public val ensureUnlockSupported: PelleBex.Error? get() =
        unlockOperation.ensureSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Unlocks the vehicle.
     *
     * @param spin
     *      The smart pin (SPIN) to authorize the unlock operation.
     *
     * @return Returns null on success, otherwise the error.
     *
     * @see isUnlockSupported Check if unlocking is supported before using this method.
     */
    public suspend fun unlock(
        spin: String
    ): PelleBex.Error? {

        // This mirrors lock but is gated on unlockOperation instead.
        return performEnsured(
            operationIdentifier = unlockOperation
        ) {
            repository.unlock(spin, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    override fun acknowledge(action: VehicleAction): Unit =
        super.acknowledge(action)

     override fun toString(): String =
       "Access(id=$id, vin=$vin)"

    /**
     * Both inherited interfaces supply these members, so Kotlin requires an explicit override.
     * Each override from here to vehicleActionsFlow picks the VehicleCapabilityWithDataAndActions
     * implementation.
     */
    override val data: Loadable<Data, PelleBex.Error> get() =
        super<VehicleCapabilityWithDataAndActions>.data

    override val ensureSupportedAndEnabled: PelleBex.Error?
        get() = super<VehicleCapabilityWithDataAndActions>.ensureSupportedAndEnabled

    override val expirationDate: OffsetDateTime?
        get() = super<VehicleCapabilityWithDataAndActions>.expirationDate

    override val isEnabled: Boolean
        get() = super<VehicleCapabilityWithDataAndActions>.isEnabled

    override val isSupported: Boolean
        get() = super<VehicleCapabilityWithDataAndActions>.isSupported

    override val parameters: Parameters
        get() = super<VehicleCapabilityWithDataAndActions>.parameters

    override val status: List<Status>?
        get() = super<VehicleCapabilityWithDataAndActions>.status

    override val vehicleActions: ObservableValue<List<VehicleAction>>
        get() = super<VehicleCapabilityWithDataAndActions>.vehicleActions

    override val vehicleActionsFlow: StateFlow<List<VehicleAction>>
        get() = super<VehicleCapabilityWithDataAndActions>.vehicleActionsFlow

    /**
     * Returns true when getting the transaction history is supported.
     *
     * @see getTransactionHistory
     */
    public val isGetTransactionHistorySupported: Boolean get() =
        getTransactionHistoryOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     *  Returns true when locking is supported.
     *
     *  @see lock
     *  @see isGetTransactionHistorySupported
     *  @see isUnlockSupported
     */
    public fun isLockSupported(): Boolean =
        lockOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Returns true when unlocking is supported.
     *
     * @see unlock
     */
    public fun isUnlockSupported(): Boolean =
        unlockOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Returns the access transaction history from your remote access operations.
     *
     * @return A [Result] with the list of [AccessTransactionHistoryItem] or the error.
     *
     * @see isGetTransactionHistorySupported Verify that getting the history is supported.
     */
    public suspend fun getTransactionHistory(): Result<
        List<
            AccessTransactionHistoryItem
        >, PelleBex.Error
    > = performEnsured(
        operationIdentifier = getTransactionHistoryOperation
    ) {
        // Support for this call is checked against the TransactionHistoryLockUnlock capability,
        // not the access capability used by lock and unlock.
        repository.getTransactionHistory(vin, connector)
    }

    /**
     * This keeps the local action list and access data in step with the outcome of a remote lock
     * or unlock.
     */
    internal fun onPushNotificationReceived(
        pushNotification: PelleBex.PushNotification.Access
    ) {

        // Only Action details are handled. Because this when is a statement, any other detail type
        // is ignored without an error.
        when (val details = pushNotification.details) {
            is AccessPushNotificationDetails.Action -> {

                val actionRequestID = details.requestId

                val actions = actionsDelegate.vehicleActions.value

                // The first action whose requestID matches is used. If none matches, the action
                // list stays unchanged.
                actions.firstOrNull {
                    it.requestID == actionRequestID
                }?.let { action ->

                    val newAction = action.copy(status = details.result)

                    // The minus operator removes the first occurrence of the old action, and plus
                    // appends the updated copy at the end. So the action moves to the end of the
                    // list: for example, [A, B, C] with B matching becomes [A, C, B'].
                    actionsDelegate.vehicleActionsSetter.set(
                        actions - action + newAction
                    )
                }
                // The reload runs asynchronously whether or not a matching action was found, so
                // the access status is refreshed after every action result.
                dataDelegate.data.reloadAsync()
            }
        }
    }

    /**
     * The companion is public, but its operation identifiers are internal. They are shared by the
     * perform, ensure and isSupported checks above.
     */
    public companion object {

        /**
         * Lock and unlock both sit under AccessDefinition.Id and differ only in their operation
         * id.
         */
        internal val lockOperation =
            OperationIdentifier(
                capabilityId = AccessDefinition.Id,
                cvOperationId = AccessDefinition.Operations.lock.real
            )

        internal val unlockOperation =
            OperationIdentifier(
                capabilityId = AccessDefinition.Id,
                cvOperationId = AccessDefinition.Operations.unlock.real
            )

        /**
         * This belongs to a separate capability, so it can be supported or unsupported
         * independently of lock and unlock.
         */
        internal val getTransactionHistoryOperation =
            OperationIdentifier(
                capabilityId = TransactionHistoryLockUnlock.Id,
                cvOperationId = TransactionHistoryLockUnlock.Operations.getTransactionHistory.real
            )
    }
}
