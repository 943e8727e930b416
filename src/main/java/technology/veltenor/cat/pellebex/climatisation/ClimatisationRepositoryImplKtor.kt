/*
 * Runs the same climatisation actions as the Gsdk variant, but builds each Ktor request inline
 * through pelleBexActionRequest. That call receives the operation's uniqueRequestIdentifier and
 * the actions delegate, and applies the builder block. Methods, paths and bodies mirror
 * SetClimatisationSettingsRequest, StartClimatisationRequest and StopClimatisationRequest. A
 * change to one endpoint therefore has to be made in both variants for them to keep sending
 * identical requests.
 */
package technology.veltenor.cat.pellebex.climatisation

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

internal class ClimatisationRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : ClimatisationRepository {
    override suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The identifier comes from setSettingsOperation, the same operation
        // SetClimatisationSettingsRequest passes to ActionRequest, so both clients tag the action
        // alike.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Climatisation.Operation.setSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            method = HttpMethod.Put
            // The base URL is set first and the segments are appended to its path. With vin
            // ABC123, the path ends in vehicles/ABC123/climatisation/settings after the service
            // and version segments.
            url(connector.baseURL.toString())
            url.appendPathSegments(
                BFFService.VEHICLE.rawValue,
                BFFEndpointVersion.V1.rawValue,
                "vehicles",
                vin,
                "climatisation",
                "settings"
            )
            // The JSON content type is declared so the JsonElement body is sent as JSON. The
            // element is encoded with ActionSerializer, which ClimatisationActionsDelegate also
            // uses to read it back.
            contentType(ContentType.Application.Json)
            setBody(
                connector.json.encodeToJsonElement(
                    ClimatisationSettings.ActionSerializer,
                    climatisationSettings
                )
            )
        }
    }

    override suspend fun start(
        climatisationSettings: ClimatisationSettings?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Uses startOperation's identifier and the same POST method as stop; only the last path
        // segment and the optional body differ.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Climatisation.Operation.startOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            method = HttpMethod.Post
            url(connector.baseURL.toString())
            url.appendPathSegments(
                BFFService.VEHICLE.rawValue,
                BFFEndpointVersion.V1.rawValue,
                "vehicles",
                vin,
                "climatisation",
                "start"
            )
            // The settings are optional; without them the request has no body.
            climatisationSettings?.let {
                contentType(ContentType.Application.Json)
                setBody(connector.json.encodeToJsonElement(ClimatisationSettings.ActionSerializer, it))
            }
        }
    }

    /**
     * Stop sends a POST with neither a body nor a content type, matching StopClimatisationRequest.
     */
    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexActionRequest(
            Climatisation.Operation.stopOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            method = HttpMethod.Post
            url(connector.baseURL.toString())
            url.appendPathSegments(
                BFFService.VEHICLE.rawValue,
                BFFEndpointVersion.V1.rawValue,
                "vehicles",
                vin,
                "climatisation",
                "stop"
            )
        }
}
