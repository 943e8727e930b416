/*
 * Manages engine control for a single vehicle: starting and stopping the engine, loading engine
 * status and fetching engine history. Each request goes through a repository picked from the
 * connector's HTTP client kind, wrapped in performEnsuredWithDeviceId with the operation
 * identifier kept in the companion. Engine status is loaded lazily by the data delegate, and the
 * actions delegate is built on top of it, so the delegate must exist first. A push notification
 * updates the matching vehicle action's status and then reloads the status. Starting the engine
 * branches on the configured pairing mechanism to get secured activation data, then sends it
 * through a shared start helper.
 */
package technology.veltenor.cat.pellebex.engine

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.EngineControl.Id
import technology.veltenor.cat.capabilities.definitions.EngineControl.Operations
import technology.veltenor.cat.capabilities.definitions.EngineControl.PairingMechanism
import technology.veltenor.cat.capabilities.definitions.getPairingMechanism
import technology.veltenor.cat.capabilities.definitions.timeStampOffsetInSeconds
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.common.TimeTriple
import technology.veltenor.cat.pellebex.performEnsuredWithDeviceId
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.observing.suspendLoadIfNotYetLoaded
import technology.veltenor.cat.rccutility.signer.Signer
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * The dataResult argument may be null and is only handed on to the data delegate's loadable proxy;
 * getSecuredActivationData is called only on the mobile device pairing path of startEngine.
 */
class EngineControl(
    connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    private val getSecuredActivationData: suspend (authorization: String, timeTriple: TimeTriple) -> Result<String, PelleBex.Error>,
    override val getCapability: (capabilityId: Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount,
) : VehicleCapabilityWithDataAndActions<Id, EngineControl.Data> {
    override val id = Id

    override val connector = connector

    /**
     * These flags are computed again on every read from vin and getCapability, so they follow the
     * current capability lookup rather than a value cached at construction.
     */
    val isStartEngineSupported: Boolean
        get() = startEngineOperationId.isSupported(vin, getCapability)
    val isStopEngineSupported: Boolean
        get() = stopEngineOperationId.isSupported(vin, getCapability)
    val isGetEngineStatusSupported: Boolean
        get() = engineStatusOperationId.isSupported(vin, getCapability)
    val isGetEngineHistorySupported: Boolean
        get() = engineHistoryOperationId.isSupported(vin, getCapability)

    /**
     * The when is used as an expression with no else branch, so it compiles only if Gsdk and Ktor
     * cover every HttpClientWrapper case; each repository receives the already narrowed client.
     */
    @Suppress("RemoveExplicitTypeArguments")
    internal val repository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> EngineControlRepositoryImplGsdk(connector.httpClient)
        is HttpClientWrapper.Ktor -> EngineControlRepositoryImplKtor(connector.httpClient)
    }

    // data
    inner class DataDelegate(dataResult: WelneVan<Data>?) : VehicleCapabilityWithData.DataDelegate<Data>() {
        /**
         * The proxy is seeded with dataResult, and its loader fetches engine status under the
         * status operation identifier; being an inner class lets the loader reach the outer
         * repository, vin and connector.
         */
        private val dataProxy = loadableProxy<Data, PelleBex.Error>(dataResult) { ->
            performEnsuredWithDeviceId(operationIdentifier = engineStatusOperationId) { deviceId ->
                repository.getEngineStatus(deviceId, vin, connector)
            }
        }

        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable
    }

    /**
     * Property initializers run in declaration order, so this has to stay above actionsDelegate,
     * which takes dataDelegate as an argument.
     */
    override val dataDelegate: DataDelegate = DataDelegate(dataResult)

    //actions
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
            dataDelegate = dataDelegate,
            remainingActionsCount = remainingActionsCount,
            reloadActionStatus = reloadActionStatus,
            capabilityIds = arrayOf(id)
        )

    /**
     * Only forwards to the interface's default implementation.
     */
    override fun acknowledge(action: VehicleAction) { super.acknowledge(action) }

    /**
     * The engine status is read from and written to the JSON key "data".
     */
    @Serializable
    data class Data(@SerialName("data") val engineStatus: EngineStatus) : DataWithCarCapturedTimestamp {
        /**
         * No car-captured time is taken from the status, so this is null for every instance.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = null
    }

    internal fun onPushNotificationReceived(pushNotification: PelleBex.PushNotification<EngineControlPushNotificationDetails>) {
        val details = pushNotification.details
        // Only action details change vehicle actions; any other kind of details skips straight to
        // the reload below.
        if (details is EngineControlPushNotificationDetails.Action) {
            val action = details
            val requestId = action.requestId
            val vehicleActions = actionsDelegate.vehicleActions.value
            // The first action whose requestID equals the pushed one is updated; if none matches,
            // the action list is left untouched.
            vehicleActions.firstOrNull { it.requestID == requestId }?.let {
                val newValue = it.copy(
                    status = action.result
                )
                // Kotlin's minus and plus build new collections, so the setter receives a fresh
                // collection where the matched entry is replaced by a copy carrying the pushed
                // result, and the current value is not changed in place.
                actionsDelegate.vehicleActionsSetter.set(
                    vehicleActions
                        .minus(it)
                        .plus(newValue)
                )
            }
        }
        // Runs for every push notification, matched or not, so the engine status is refreshed
        // after each one.
        dataDelegate.data.reloadAsync()
    }

    /**
     * Holds shared descriptors so that all instances use the same action and operation
     * identifiers.
     */
    companion object Operation {
        /**
         * The start and stop actions are both sent as POST and differ only in their operation
         * type.
         */
        private val startEngineAction = VehicleAction.Operation(
            VehicleAction.Operation.Type.start,
            HttpMethod.Post
        )
        private val stopEngineAction = VehicleAction.Operation(
            VehicleAction.Operation.Type.stop,
            HttpMethod.Post
        )

        private val engineStatusOperationId = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.getEngineStatus
        )

        private val engineHistoryOperationId = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.getEngineHistory
        )

        private val startEngineOperationId = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.startEngine
        )

        private val stopEngineOperationId = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.stopEngine
        )

        val startEngine get() = startEngineAction
        val stopEngine get() = stopEngineAction

        /**
         * The identifiers themselves stay private; these getters expose them only within the
         * module.
         */
        internal val getEngineStatusOperation get() = engineStatusOperationId
        internal val getEngineHistoryOperation get() = engineHistoryOperationId
        internal val startEngineOperation get() = startEngineOperationId
        internal val stopEngineOperation get() = stopEngineOperationId
    }

    /**
     * Performs the secured action with the secured activation data
     *
     * @param spin PIN to be provided to the vehicle
     * @param securedActivationData Securely encrypted activation data
     * @param validationData MDK validation data, null for MDP pairing
     * @return [PelleBex.Error] if the operation was not successful or null if it was.
     */
    private suspend fun performSecuredAction(
        spin: String,
        securedActivationData: String,
        validationData: String?,
    ): PelleBex.Error? {
        // Always uses the start-engine operation identifier, so this helper serves engine start
        // only, in both pairing branches.
        val result = performEnsuredWithDeviceId(
            operationIdentifier = startEngineOperationId
        ) { deviceId ->
            repository.startEngine(deviceId, spin, securedActivationData, validationData, vin, connector, actionsDelegate)
        }
        // Collapses the result so that success becomes null and failure becomes its error.
        return result.errorOrNull
    }

    /**
     * Starts the engine.
     *
     * @param spin PIN to be provided to the vehicle
     * @param timeTriple Time triple for the activation, adjusted by the configured timestamp offset
     * @param getMdkSigner Coroutine to lazily query signers for MDK pairing. Might be omitted in case the [EngineControl] is paired through MDP pairing
     * @return [PelleBex.Error] if the operation was not successful or null if it was.
     */
    suspend fun startEngine(
        spin: String,
        timeTriple: TimeTriple,
        getMdkSigner: suspend () -> kotlin.Result<Signer> = { kotlin.Result.failure(IllegalStateException()) },
    ): PelleBex.Error? {
        // Shifts the caller's time triple back by the configured offset; with an offset of 30, the
        // triple used below is 30 seconds earlier than the one passed in.
        val adjustedTimeTriple = timeTriple.minusSeconds(
            offset = parameters.timeStampOffsetInSeconds.toLong()
        )

        // A missing pairing mechanism ends the call with InvalidConfiguration before any network
        // request is made.
        val pairingMechanism = parameters.getPairingMechanism()
            ?: return PelleBex.Error.InvalidConfiguration("PairingMechanism is not defined for $vin")

        // The when is the return value; error cases leave early with return, and success cases
        // evaluate to performSecuredAction's error or null.
        return when (pairingMechanism) {
            PairingMechanism.MOBILE_DEVICE_PAIRING -> {
                // Status is loaded only if not already loaded, so an earlier cached pairing status
                // may decide this branch.
                val loadedDataOrFailure = data.suspendLoadIfNotYetLoaded()
                when (loadedDataOrFailure) {
                    is Success -> {
                        val pairingStatus = loadedDataOrFailure.result.engineStatus.pairingStatus

                        when (pairingStatus) {
                            // Only PRIMARY or SECONDARY pairing goes on to request activation
                            // data; every other status returns MissingPairing, and a failed status
                            // load also becomes MissingPairing, which drops the original error.
                            EngineStatus.PairingStatus.PRIMARY, EngineStatus.PairingStatus.SECONDARY -> {
                                val getSecuredActivationDataResult =
                                    getSecuredActivationData(spin, adjustedTimeTriple)

                                // On mobile device pairing no validation data is sent, and a
                                // failure from getSecuredActivationData is returned unchanged.
                                when (getSecuredActivationDataResult) {
                                    is Success -> performSecuredAction(
                                        spin = spin,
                                        securedActivationData = getSecuredActivationDataResult.result,
                                        validationData = null
                                    )

                                    is Failure -> return getSecuredActivationDataResult.error
                                }
                            }

                            else -> return PelleBex.Error.MissingPairing(
                                vin,
                                "Vehicle not yet paired"
                            )
                        }
                    }

                    is Failure -> return PelleBex.Error.MissingPairing(
                        reason = "Failed to get the engine pairing status",
                        vin = vin
                    )
                }
            }

            // This branch does not check the engine pairing status; if the caller omits
            // getMdkSigner, the default yields an IllegalStateException failure, which is returned
            // as an EngineControl.Signer error.
            PairingMechanism.MOBILE_DEVICE_KEY -> {
                val signer = getMdkSigner().getOrElse { error ->
                    return PelleBex.Error.EngineControl.Signer(error)
                }
                // The same validation data is signed by the provider and also passed to the start
                // request, so both use the offset-adjusted triple.
                val validationData = adjustedTimeTriple.mdkValidationData
                val getSecuredActivationDataResult =
                    MDKEngineControlAuthorizationProvider.getSecuredActivationData(
                        signer = signer,
                        validationData = validationData
                    )

                // A failure from the MDK provider is returned as is, and success continues to the
                // shared start helper.
                when (getSecuredActivationDataResult) {
                    is Success -> performSecuredAction(
                        spin = spin,
                        securedActivationData = getSecuredActivationDataResult.result,
                        validationData = validationData
                    )

                    is Failure -> return getSecuredActivationDataResult.error
                }
            }
        }
    }

    /**
     * Stops the engine.
     *
     * @return [PelleBex.Error] if the operation was not successful or null if it was.
     */
    suspend fun stopEngine(): PelleBex.Error? =
        performEnsuredWithDeviceId(operationIdentifier = stopEngineOperationId) { deviceId ->
            repository.stopEngine(deviceId, vin, connector, actionsDelegate)
        }.errorOrNull

    /**
     * Get the engine history.
     *
     * @return [Result] holding the [EngineHistory] or a [PelleBex.Error].
     */
    suspend fun getEngineHistory(): Result<EngineHistory?, PelleBex.Error> {
        // Unlike stopEngine, this returns the whole Result, and its success value may itself be
        // null.
        return performEnsuredWithDeviceId(
            operationIdentifier = engineHistoryOperationId
        ) { deviceId ->
            repository.getEngineHistory(deviceId, vin, connector)
        }
    }

    /**
     * Shows only the capability id and vin, leaving the loaded data and actions out of the string.
     */
    override fun toString(): String {
        return "EngineControl(id=$id, vin=$vin)"
    }
}
