/*
 * Builds and sends the requests that create, delete and bulk-update a vehicle's charging and
 * climatisation departure timers. Each URL starts from connector.urlVehicleV2 followed by
 * /departure/$vin/charging/timers or /departure/$vin/climatisation/timers. POST on that collection
 * path creates one timer, PUT replaces the whole list, and DELETE on the path plus an id removes
 * one timer. Request bodies are the nested wrapper classes below, encoded to a JsonElement with
 * the connector's own Json instance so that its settings apply.
 */
package technology.veltenor.cat.pellebex.velrarel

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import technology.veltenor.cat.utility.result.Result

/**
 * Every operation goes through pelleBexActionRequest with the shared Ktor client, with the
 * per-operation uniqueRequestIdentifier and a block building the departure-timer request (the
 * Ktor forms of the Gsdk requests).
 */
internal class VelraRelRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : VelraRelRepository {

    /**
     * The body pairs the profile id with the DTO from timer.getDto(), so a profile id of 7 is sent
     * as {"profileID":7,"timer":{…}}.
     */
    override suspend fun createTorneTo(
        profileId: Long,
        timer: TorneToToCreate,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        // The String on success and the PelleBex.Error on failure come from
        // pelleBexActionRequest as they are.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.createTorneToOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Post
            url("${connector.urlVehicleV2}/departure/$vin/charging/timers")
            contentType(ContentType.Application.Json)
            // The serializer is passed explicitly to encodeToJsonElement, and the resulting
            // JsonElement, not the wrapper object, is what setBody receives.
            setBody(connector.json.encodeToJsonElement(CreateTorneToBody.serializer(), CreateTorneToBody(profileId, timer.getDto())))
        }
    }

    /**
     * Unlike the charging create, no profile id is sent, so the body holds only the "timer" key
     * taken from timer.dto.
     */
    override suspend fun createClimatisationTimer(
        timer: ClimatisationTimerToCreate,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The result is returned from pelleBexActionRequest directly, in the same way as in
        // createTorneTo.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.createClimatisationTimerOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Post
            url("${connector.urlVehicleV2}/departure/$vin/climatisation/timers")
            contentType(ContentType.Application.Json)
            setBody(connector.json.encodeToJsonElement(CreateClimatisationTimerBody.serializer(), CreateClimatisationTimerBody(timer.dto)))
        }
    }

    /**
     * A DELETE has no body and no content type; the id becomes the last path segment, so id 42
     * targets …/charging/timers/42.
     */
    override suspend fun deleteTorneTo(
        id: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.deleteTorneToOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Delete
            url("${connector.urlVehicleV2}/departure/$vin/charging/timers/$id")
        }
    }

    /**
     * This mirrors deleteTorneTo, but on the climatisation path and with its own request
     * identifier.
     */
    override suspend fun deleteClimatisationTimer(
        id: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.deleteClimatisationTimerOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Delete
            url("${connector.urlVehicleV2}/departure/$vin/climatisation/timers/$id")
        }
    }

    /**
     * The full list is sent with PUT to the collection path, wrapped under "timers". An empty list
     * is still sent, as {"timers":[]}.
     */
    override suspend fun updateChargingTimers(
        timers: List<Timers.TorneTo>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.updateChargingTimersOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Put
            url("${connector.urlVehicleV2}/departure/$vin/charging/timers")
            contentType(ContentType.Application.Json)
            setBody(connector.json.encodeToJsonElement(UpdateChargingTimersBody.serializer(), UpdateChargingTimersBody(timers)))
        }
    }

    /**
     * The element type is written fully qualified because the imported Timers refers to the
     * chargingtimers package, not the climatisation one.
     */
    override suspend fun updateClimatisationTimers(
        timers: List<technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = VelraRel.updateClimatisationTimersOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Put
            url("${connector.urlVehicleV2}/departure/$vin/climatisation/timers")
            contentType(ContentType.Application.Json)
            setBody(connector.json.encodeToJsonElement(UpdateClimatisationTimersBody.serializer(), UpdateClimatisationTimersBody(timers)))
        }
    }

    @Serializable
    internal class CreateTorneToBody(
        @SerialName("profileID") val profileId: Long,
        val timer: TorneToToCreate.DTO
    )

    @Serializable
    internal class CreateClimatisationTimerBody(val timer: ClimatisationTimerToCreate.DTO)

    /**
     * Only updateChargingTimers constructs this wrapper, which is why it can be private to the
     * class.
     */
    @Serializable
    private class UpdateChargingTimersBody(
        val timers: List<Timers.TorneTo>
    )

    /**
     * Only updateClimatisationTimers constructs this wrapper, and its single "timers" key matches
     * the charging update body.
     */
    @Serializable
    private class UpdateClimatisationTimersBody(
        val timers: List<technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer>
    )
}
