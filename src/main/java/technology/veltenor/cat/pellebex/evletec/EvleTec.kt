/*
 * Exposes the EvleTec details operation for one VIN. The constructor picks a repository that
 * matches the connector's HTTP client kind. Each details call runs that repository inside
 * performEnsured under the shared companion operation identifier. isGetEvleTecDetailsSupported
 * uses the same identifier with the injected capability lookup, so callers can check support
 * before fetching.
 */
package technology.veltenor.cat.pellebex.evletec

import java.time.DayOfWeek
import java.time.OffsetDateTime

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.EvleTec.Id
import technology.veltenor.cat.capabilities.definitions.EvleTec.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

class EvleTec(
    override val connector: PelleBex.Connector,
    override val vin: String,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
) : VehicleCapability<Id> {
    override val id: Id = Id

    /**
     * A when expression with no else must be exhaustive, so these two branches cover every
     * HttpClientWrapper kind, and a new kind needs its own repository branch here. The repository
     * is chosen once at construction and reused for every call.
     */
    private val _repository: EvleTecRepository = when (val httpClient = this.connector.httpClient) {
        is HttpClientWrapper.Gsdk -> EvleTecRepositoryImplGsdk(httpClientWrapper = httpClient)
        is HttpClientWrapper.Ktor -> EvleTecRepositoryImplKtor(httpClientWrapper = httpClient)
    }

    suspend fun getEvleTecDetails(
    ): Result<EvleTecDetails, PelleBex.Error> {
        // Monday is fixed as the week start and OffsetDateTime.now() is read fresh on every call,
        // so callers cannot pass either value and repeated calls send different timestamps.
        return this.performEnsured(
            operationIdentifier = getEvleTecDetailsOperation,
            block = {
                _repository.getEvleTec(
                    startOfWeek = DayOfWeek.MONDAY,
                    timestamp = OffsetDateTime.now(),
                    vin = this.vin,
                    connector = this.connector,
                )
            },
        )
    }

    fun isGetEvleTecDetailsSupported(): Boolean =
        getEvleTecDetailsOperation.isSupported(
            vin = this.vin,
            capabilityFinder = this.getCapability,
        )

    override fun toString(): String = "EvleTec(id=$id, vin=$vin)"

    companion object {
        internal val getEvleTecDetailsOperation = OperationIdentifier(
            capabilityId = Id,
            operationId = Operations.getEvleTecDetails,
        )
    }
}
