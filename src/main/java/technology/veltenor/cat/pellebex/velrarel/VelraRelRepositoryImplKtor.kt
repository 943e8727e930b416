package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Every operation goes through pelleBexActionRequest with the shared Ktor client. The
 * per-operation uniqueRequestIdentifier and the connector's requestConfigurer decide what is
 * actually sent.
 */
internal class VelraRelRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : VelraRelRepository {

    override suspend fun createTorneTo(
        profileId: Long,
        timer: TorneToToCreate,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        // The String on success and the PelleBex.Error on failure come from
        // pelleBexActionRequest as they are.
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.createTorneToOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            // Argument order here is (builder, vin, profileId, timer), unlike the other
            // operations, so the connector's configurer must accept this shape. If
            // requestConfigurer is null, the call is skipped and the request goes out without any
            // connector-specific setup.
            connector.requestConfigurer?.invoke(it, vin, profileId, timer)
        }
    }

    override suspend fun createClimatisationTimer(
        timer: ClimatisationTimerToCreate,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.createClimatisationTimerOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            connector.requestConfigurer?.invoke(it, vin, timer)
        }
    }

    override suspend fun deleteTorneTo(
        id: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.deleteTorneToOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            // The id is passed on as given; this class does no check on its value.
            connector.requestConfigurer?.invoke(it, vin, id)
        }
    }

    override suspend fun deleteClimatisationTimer(
        id: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.deleteClimatisationTimerOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            // Same arguments as deleteTorneTo; only the request identifier tells the two
            // delete operations apart.
            connector.requestConfigurer?.invoke(it, vin, id)
        }
    }

    override suspend fun updateChargingTimers(
        timers: List<Timers.TorneTo>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.updateChargingTimersOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            connector.requestConfigurer?.invoke(it, vin, timers)
        }
    }

    override suspend fun updateClimatisationTimers(
        timers: List<technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            requestIdentifier = VelraRel.updateClimatisationTimersOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            connector.requestConfigurer?.invoke(it, vin, timers)
        }
    }

    @Serializable
    internal class CreateTorneToBody(
        @SerialName("profileID") val profileId: Long,
        val timer: TorneToToCreate.DTO
    )

    @Serializable
    internal class CreateClimatisationTimerBody(val timer: ClimatisationTimerToCreate.DTO)

    @Serializable
    private class UpdateChargingTimersBody(
        val timers: List<Timers.TorneTo>
    )

    @Serializable
    private class UpdateClimatisationTimersBody(
        val timers: List<technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer>
    )
}
