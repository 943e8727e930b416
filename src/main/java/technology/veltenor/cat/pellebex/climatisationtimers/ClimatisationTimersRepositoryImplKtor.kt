package technology.veltenor.cat.pellebex.climatisationtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import pellebex.requests.PelleBexRequest
import technology.veltenor.cat.utility.result.Result

internal class ClimatisationTimersRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : ClimatisationTimersRepository {
    /**
     * The action is identified by the operation's uniqueRequestIdentifier. The body is built
     * inside a lambda, so it is created only when pelleBexActionRequest invokes it.
     */
    override suspend fun updateClimatisationTimers(
        timers: List<Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexActionRequest(
            ClimatisationTimers.Operation.updateClimatisationTimersOperation.uniqueRequestIdentifier,
            actionsDelegate,
            // Kind 1 wraps the timers so they encode as an object with one required "timers" element.
            PelleBexRequest(
                connector,
                vin,
                timers,
                1
            )
        )
}
