/*
 * Sends a charging-timer update through the Ktor client wrapper and returns the backend's String
 * result or a PelleBex.Error. The update is handed to pelleBexActionRequest as an
 * UpdateChargingTimersRequest, which builds the actual PUT call. UpdateTimersBody is a
 * serializable wrapper that puts the timer list under a "timers" key.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

internal class ChargingTimersRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : ChargingTimersRepository {
    override suspend fun updateChargingTimers(
        timers: List<Timers.TorneTo>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = ChargingTimers.Operation.updateChargingTimersOperation.uniqueRequestIdentifier,
            block = {
                UpdateChargingTimersRequest(
                    connector = connector,
                    vin = vin,
                    timers = timers
                )
            },
            actionsDelegate = actionsDelegate
        )
    }

    /**
     * The body of a chargingtimers request.
     *
     * @param timers The timers to be applied to the request.
     */
    @Serializable
    internal data class UpdateTimersBody(
        @SerialName("timers")
        internal val timers: List<Timers.TorneTo>,
    )
}
