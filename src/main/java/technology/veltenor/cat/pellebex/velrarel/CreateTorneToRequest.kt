/*
 * Builds the POST request that creates a timer under the vehicle's charging timers path for one
 * vin and profile. The body is a private Create wrapper holding the profile id and the timer's
 * DTO, encoded into a JSON element with the connector's Json. The URL joins the connector's base
 * URL with the vehicle service, version V2 and the vin.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class CreateTorneToRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val profileId: Long,
    private val timer: TorneToToCreate
) : ActionRequest(connector, vin, VelraRel.createTorneToOperation) {

    /**
     * Each call encodes the body anew from the stored profileId and timer, and passes the caller's
     * authorization headers through unchanged.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/departure/$vin/charging/timers",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    Create.serializer(),
                    Create(
                        profileId = profileId,
                        timer = timer.getDto()
                    )
                )
            )
        )
    }

    /**
     * profileId is written under the JSON key "profileID".
     */
    @Serializable
    private class Create(
        @SerialName("profileID")
        val profileId: Long,
        val timer: TorneToToCreate.DTO
    )
}
