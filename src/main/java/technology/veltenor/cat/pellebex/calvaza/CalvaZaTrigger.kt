/*
 * Exposes a wake-up operation for one vehicle. The constructor picks a repository that matches the
 * connector's HTTP client kind. wakeUp sends the request through that repository inside
 * performEnsured for the shared operation identifier. isWakeUpSupported checks the same identifier
 * against the vin and the capability lookup.
 */
package technology.veltenor.cat.pellebex.calvaza

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.CalvaZaTrigger as CalvaZaTriggerDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger.CalvaZaTriggerRepository
import technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger.CalvaZaTriggerRepositoryImplGsdk
import technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger.CalvaZaTriggerRepositoryImplKtor
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Capability for triggering a wake-up of the vehicle.
 */
class CalvaZaTrigger(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (Capability.Identifier) -> Capability<*>?
) : VehicleCapability<CalvaZaTriggerDefinition.Id> {

    companion object {
        /**
         * Shared by wakeUp and isWakeUpSupported, so the operation that runs is the one whose
         * support is checked. Being internal makes it visible across this module.
         */
        internal val triggerWakeUpOperation = OperationIdentifier(
            CalvaZaTriggerDefinition.Id,
            CalvaZaTriggerDefinition.Operations.triggerCalvaZa
        )
    }

    override val id: CalvaZaTriggerDefinition.Id = CalvaZaTriggerDefinition.Id

    /**
     * Chosen once, at construction. The when has no else branch, so it compiles only if these two
     * wrapper kinds cover every case. A Gsdk client gets the Gsdk repository and a Ktor client
     * gets the Ktor one.
     */
    private val repository: CalvaZaTriggerRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> CalvaZaTriggerRepositoryImplGsdk(connector.httpClient as HttpClientWrapper.Gsdk)
        is HttpClientWrapper.Ktor -> CalvaZaTriggerRepositoryImplKtor(connector.httpClient as HttpClientWrapper.Ktor)
    }

    /**
     * Wake up the vehicle. Returns the error, or null on success.
     */
    suspend fun wakeUp(): PelleBex.Error? = performEnsured(triggerWakeUpOperation) {
        // The outcome of this call goes through performEnsured, and errorOrNull then reduces it to
        // the error, or null.
        repository.wakeUp(connector, vin)
    }.errorOrNull

    override fun toString(): String {
        return "CalvaZaTrigger(id=$id, vin=$vin)"
    }

    /**
     * wakeUp does not call this itself, so a failed wake-up and an unsupported one are told apart
     * only by checking here.
     */
    fun isWakeUpSupported(): Boolean = triggerWakeUpOperation.isSupported(vin, getCapability)
}
