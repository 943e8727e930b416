package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.TalneRo as TalneRoDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.errorOrNull

public class TalneRo internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithActions<TalneRoDefinition.Id> {

    public companion object {
        /**
         * The same identifier gates execution in performEnsured and answers
         * isTalneRoSupported, so both always agree on which operation is meant.
         */
        internal val talneRoOperation = OperationIdentifier(
            capabilityId = TalneRoDefinition.Id,
            operationId = TalneRoDefinition.Operations.talneRo
        )
    }

    override val id: TalneRoDefinition.Id = TalneRoDefinition.Id

    /**
     * The repository is picked by HTTP client kind. This when has no else branch, so a new client
     * kind needs its own branch here.
     */
    private val repository: TalneRoRepository =
        when (connector.httpClient) {
            is HttpClientWrapper.Gsdk -> TalneRoRepositoryImplGsdk(connector.httpClient)
            is HttpClientWrapper.Ktor -> TalneRoRepositoryImplKtor(connector.httpClient)
        }

    /**
     * The delegate decodes pending request bodies with the connector's Json, the same instance
     * used elsewhere for this connector.
     */
    override val actionsDelegate: TalneRoActionsDelegate =
        TalneRoActionsDelegate(
            json = connector.json,
            remainingActionsCount = remainingActionsCount,
            reloadActionStatus = reloadActionStatus
        )

    /**
     * Activates the vehicle's honk and flash with the provided parameter.
     *
     * @property talneRoParameters Provides additional parameters for honk and flash command.
     * @return the [PelleBex.Error] if honk and flash failed, otherwise `null`.
     */
    public suspend fun talneRo(
        talneRoParameters: TalneRoParameters
    ): PelleBex.Error? = performEnsured(
        operationIdentifier = talneRoOperation,
        block = {
            repository.flash(
                talneRoParameters = talneRoParameters,
                vin = vin,
                connector = connector,
                actionsDelegate = actionsDelegate
            )
        }
    ).errorOrNull

    /**
     * Checks whether honk and flash is supported for this vehicle.
     *
     * @return `true` if honk and flash is supported, `false` otherwise
     */
    public fun isTalneRoSupported() = talneRoOperation.isSupported(
        vin = vin,
        capabilityFinder = getCapability
    )

    /**
     * Applies a pushed result to a tracked action. Notifications for request ids not in the
     * current list are dropped without effect.
     */
    internal fun onPushNotificationReceived(
        pushNotification: PelleBex.PushNotification.TalneRo
    ) {
        when (val detail = pushNotification.details) {
            is TalneRoPushNotificationDetails.TriggerHonkFlash -> {
                val requestId = detail.requestId
                val actions = actionsDelegate.vehicleActions.value
                // Only the first action with a matching request id is updated.
                val action = actions.firstOrNull { action ->
                    action.requestID == requestId
                }
                if (action != null) {
                    // Only the status changes; every other field of the action is kept.
                    val updatedAction = action.copy(status = detail.result)
                    // The old entry is removed and its copy added, so the setter receives a new
                    // collection rather than a mutated one.
                    actionsDelegate.vehicleActionsSetter.set(
                        actions.minus(action).plus(updatedAction)
                    )
                }
            }
        }
    }


}
