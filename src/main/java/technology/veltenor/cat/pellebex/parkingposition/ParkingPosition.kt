/*
 * Exposes a vehicle's parking position as an observable, loadable value. The constructor picks a
 * repository that matches the connector's HTTP client variant. positionProxy then calls that
 * repository for this vin, unwraps the response's data and publishes it through position.
 * isLoadParkingPositionSupported checks the operation identifier, which GetParkingPositionRequest
 * also uses, against the capability lookup passed in.
 */
package technology.veltenor.cat.pellebex.parkingposition

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.map
import technology.veltenor.cat.capabilities.definitions.ParkingPosition as ParkingPositionCapability

/**
 * A handle to the parking position capability.
 *
 * The [position] property provides the position of the vehicle.
 */
class ParkingPosition internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (identifier: Capability.Identifier) -> Capability<*>?
) : VehicleCapability<ParkingPositionCapability.Id> {

    /**
     * The capability identifier
     */
    override val id: ParkingPositionCapability.Id = ParkingPositionCapability.Id

    /**
     * The current position.
     */
    val position: Loadable<CapturedPosition?, PelleBex.Error>
        get() = positionProxy.loadable

    /**
     * Each branch matches one HttpClientWrapper variant and smart-casts connector.httpClient to
     * the type its repository needs.
     */
    private val repository: ParkingPositionRepository =
        when (connector.httpClient) {
            is HttpClientWrapper.Ktor -> ParkingPositionRepositoryImplKtor(httpClientWrapper = connector.httpClient)
            is HttpClientWrapper.Gsdk -> ParkingPositionRepositoryImplGsdk(httpClientWrapper = connector.httpClient)
        }

    /**
     * A failed request keeps its PelleBex.Error. A success with no response, as for 204, or with
     * no data both map to a null position.
     */
    internal val positionProxy: Loadable.Proxy<CapturedPosition?, PelleBex.Error> =
        loadableProxy(null) { ->
            repository.getParkingPosition(vin = vin, connector = connector)
                .map { response -> response?.data }
        }

    fun isLoadParkingPositionSupported(): Boolean =
        loadParkingPositionOperation.isSupported(vin, getCapability)

    override fun toString() = "ParkingPosition(id=$id, vin=$vin)"

    companion object {
        /**
         * Pairs the capability id with its getParkingPosition operation, so the support check and
         * the request's operationIdentifier use the same value.
         */
        internal val loadParkingPositionOperation = OperationIdentifier(
            capabilityId = ParkingPositionCapability.Id,
            operationId = ParkingPositionCapability.Operations.getParkingPosition
        )
    }
}
