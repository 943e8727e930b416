/*
 * Exposes the vehicle wake-up as a capability with a single action. The repository is chosen once
 * from the connector's HTTP client kind, Gsdk or Ktor. The actions delegate is built for this
 * capability's id with the shared remaining-actions count and action-status reload. wakeUp runs
 * the repository call inside performEnsured for the wake-up operation and reduces the result to
 * its error, or null on success.
 */
package technology.veltenor.cat.pellebex.calvaza

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.CalvaZa as CalvaZaDefinition
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.calvaza.calvaza.CalvaZaRepository
import technology.veltenor.cat.pellebex.calvaza.calvaza.CalvaZaRepositoryImplGsdk
import technology.veltenor.cat.pellebex.calvaza.calvaza.CalvaZaRepositoryImplKtor
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * The vehicle wake-up capability: sends the wake-up action and tracks it as a vehicle action.
 */
public class CalvaZa internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithActions<CalvaZaDefinition.Id> {

    public companion object {
        /**
         * Pairs the capability id with its wake-up operation. It both guards wakeUp and answers
         * isWakeUpSupported.
         */
        internal val calvaZaOperation = OperationIdentifier(
            capabilityId = CalvaZaDefinition.Id,
            operationId = CalvaZaDefinition.Operations.calvaZa
        )
    }

    override val id: CalvaZaDefinition.Id = CalvaZaDefinition.Id

    /**
     * The when is used as an expression, so it must cover every wrapper kind; a new client kind
     * needs a branch here.
     */
    internal val repository: CalvaZaRepository =
        when (connector.httpClient) {
            is HttpClientWrapper.Gsdk -> CalvaZaRepositoryImplGsdk(connector.httpClient)
            is HttpClientWrapper.Ktor -> CalvaZaRepositoryImplKtor(connector.httpClient)
        }

    /**
     * One delegate instance is created here and passed to every wakeUp call, so all wake-ups of
     * this object share its tracking.
     */
    override val actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate =
        VehicleCapabilityWithActions.ActionsDelegate(remainingActionsCount, reloadActionStatus, CalvaZaDefinition.Id)

    /**
     * Wakes the vehicle up.
     *
     * @return the [PelleBex.Error] if the wake-up failed, otherwise `null`.
     */
    public suspend fun wakeUp(): PelleBex.Error? = performEnsured(calvaZaOperation) {
        // Runs only through performEnsured with the wake-up operation. Its Result is reduced by
        // errorOrNull.
        repository.wakeUp(connector, vin, actionsDelegate)
    }.errorOrNull

    /**
     * Is computed anew on each read from the operation and the capability found through
     * getCapability for this vin.
     */
    public val isWakeUpSupported: Boolean
        get() = calvaZaOperation.isSupported(vin, getCapability)

    override fun toString(): String = "CalvaZa(id=$id, vin=$vin)"
}
