package technology.veltenor.cat.pellebex.mobiledevicepairing

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.EngineControl as EngineControlCapability
import technology.veltenor.cat.capabilities.definitions.MobileDevicePairing.Id
import technology.veltenor.cat.capabilities.definitions.MobileDevicePairing.Operations
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.common.TimeTriple
import technology.veltenor.cat.pellebex.engine.EngineControl
import technology.veltenor.cat.pellebex.performEnsuredWithDeviceId
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Mobile device pairing of one vehicle. Its data is the engine status (which holds the pairing
 * status), so the actions of this group reload the engine control's data.
 */
class MobileDevicePairing(
    override val connector: PelleBex.Connector,
    override val vin: String,
    internal val persistence: MobileDevicePairingPersistence,
    engineControlDataDelegate: EngineControl.DataDelegate,
    override val getCapability: (capabilityId: Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount,
) : VehicleCapabilityWithDataAndActions<Id, EngineControl.Data> {
    override val id = Id

    /**
     * The repository is picked once, by the kind of HTTP client the connector holds.
     */
    internal val repository: MobileDevicePairingRepository = when (val httpClient = connector.httpClient) {
        is HttpClientWrapper.Gsdk -> MobileDevicePairingRepositoryImplGsdk(httpClient)
        is HttpClientWrapper.Ktor -> MobileDevicePairingRepositoryImplKtor(httpClient)
    }

    override val dataDelegate: EngineControl.DataDelegate = engineControlDataDelegate

    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<EngineControl.Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate(
            dataDelegate,
            remainingActionsCount,
            reloadActionStatus,
            id
        )

    override fun acknowledge(vehicleAction: VehicleAction) { super.acknowledge(vehicleAction) }

    /**
     * The secured activation data for starting the engine of a vehicle paired by mobile device
     * pairing: the user prompt proof the backend gives for the S-PIN of this device.
     */
    internal suspend fun getSecuredActivationData(
        spin: String,
        @Suppress("UNUSED_PARAMETER") timeTriple: TimeTriple,
    ): Result<String, PelleBex.Error> =
        when (val result = performEnsuredWithDeviceId(operationIdentifier = getUserPromptProofOperation) { deviceId ->
            repository.getUserPromptProof(deviceId, spin, vin, connector)
        }) {
            is Success -> Success(result.result.userPromptProof)
            is Failure -> Failure(result.error)
        }

    /**
     * Updates the tracked action that matches the push request ID and reloads the engine status,
     * which holds the pairing status.
     */
    internal fun onPushNotificationReceived(pushNotification: PelleBex.PushNotification.MobileDevicePairing) {
        val details = pushNotification.details
        if (details is MobileDevicePairingPushNotificationDetails.Action) {
            val vehicleActions = actionsDelegate.vehicleActions.value
            vehicleActions.firstOrNull { it.requestID == details.requestId }?.let {
                actionsDelegate.vehicleActionsSetter.set(
                    vehicleActions
                        .minus(it)
                        .plus(it.copy(status = details.result))
                )
            }
        }
        dataDelegate.data.reloadAsync()
    }

    companion object Operation {
        internal val startMobileDevicePairingOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.startMobileDevicePairing
        )

        internal val finishMobileDevicePairingOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.finishMobileDevicePairing
        )

        internal val unpairMobileDeviceOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.unpairMobileDevice
        )

        /**
         * The user prompt proof is asked for on the engine route when the engine is started, so
         * it is gated by the engine control's start operation.
         */
        internal val getUserPromptProofOperation = OperationIdentifier(
            capabilityId = EngineControlCapability.Id,
            operationId = EngineControlCapability.Operations.startEngine
        )
    }

    override fun toString(): String = "MobileDevicePairing(id=$id, vin=$vin)"
}
