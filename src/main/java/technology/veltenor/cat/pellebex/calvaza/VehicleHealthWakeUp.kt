/*
 * Exposes the vehicle health warnings wake-up operation for one vehicle, identified by its VIN,
 * through the connector it is built with. At construction it picks a repository that matches the
 * connector's HTTP client wrapper. Both the support check and the load call use the same operation
 * identifier. The load call runs the repository request through performEnsured and passes only the
 * response's data on to callers.
 */
package technology.veltenor.cat.pellebex.calvaza

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.VehicleHealthWakeUp as VehicleHealthWakeUpDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup.VehicleHealthWakeUpRepository
import technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup.VehicleHealthWakeUpRepositoryImplGsdk
import technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup.VehicleHealthWakeUpRepositoryImplKtor
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class VehicleHealthWakeUp internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (id: Capability.Identifier) -> Capability<*>?,
) : VehicleCapability<VehicleHealthWakeUpDefinition.Id> {
    override val id: VehicleHealthWakeUpDefinition.Id = VehicleHealthWakeUpDefinition.Id

    /**
     * The repository is chosen once, when the object is built, so each implementation gets the
     * wrapper type it expects; a connector with a different client needs a new instance.
     */
    private val repository: VehicleHealthWakeUpRepository = when (val client = connector.httpClient) {
        is HttpClientWrapper.Gsdk -> {
            VehicleHealthWakeUpRepositoryImplGsdk(httpClientWrapper = client)
        }
        is HttpClientWrapper.Ktor -> {
            VehicleHealthWakeUpRepositoryImplKtor(httpClientWrapper = client)
        }
    }

    /**
     * Uses the same operation identifier as loadVehicleHealthWarnings, so a support check matches
     * the operation the load actually performs.
     */
    fun isLoadVehicleHealthWarningsSupported(): Boolean =
        loadVehicleHealthWarningsOperation.isSupported(vin, getCapability)

    /**
     * Loads the vehicle health warnings for a wake-up request.
     *
     * @param healthWarningsWakeUpRequestID id of the health warnings wake-up request.
     * @return the vehicle health warnings data from the vehicle
     */
    suspend fun loadVehicleHealthWarnings(
        healthWarningsWakeUpRequestID: String,
    ): Result<HealthWarnings, PelleBex.Error> {
        // The request ID, connector and VIN are all passed on to the repository, which does the
        // actual HTTP call.
        val result = performEnsured(loadVehicleHealthWarningsOperation) {
            repository.loadVehicleHealthWarnings(healthWarningsWakeUpRequestID, connector, vin)
        }
        // A new Result is built on both branches because the success type narrows from the
        // repository response to its data field; a failure keeps its error unchanged.
        return when (result) {
            is Success -> Success(result.result.data)
            is Failure -> Failure(result.error)
        }
    }

    companion object {
        /**
         * Shared by the support check and the load call.
         */
        internal val loadVehicleHealthWarningsOperation = OperationIdentifier(
            VehicleHealthWakeUpDefinition.Id,
            VehicleHealthWakeUpDefinition.Operations.getVehicleHealthWarnings)
    }

    /**
     * Prints only the id and VIN, leaving out the connector and the capability lookup.
     */
    override fun toString(): String = "VehicleHealthWakeUp(id=$id, vin=$vin)"
}
