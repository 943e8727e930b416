/*
 * Configures a Ktor request for a vehicle's climatisation, and kind chooses the request. Kind 0
 * targets the start action under the base URL that resolveActionUrl returns. Every other kind
 * sends a PUT to the settings path under urlVehicleV1. The instance is a function of
 * HttpRequestBuilder, so it can be handed to a Ktor request call as its builder block, and it
 * reads its constructor fields each time it runs.
 */
package app.serializers

import urls.VehicleUrls
import app.compose2.setRequestUrl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

class ClimatisationRequest(
    @JvmField val connector: PelleBex.Connector,
    @JvmField val vehicleId: String,
    @JvmField val settings: ClimatisationSettings?,
    @JvmField val kind: Int,
) : (HttpRequestBuilder) -> Unit{
    override fun invoke(request: HttpRequestBuilder){
        // Any kind other than 0 and 1, negative values included, falls into the else branch, which
        // builds exactly the same PUT as kind 1.
        when(kind){
            0 -> {
                setRequestUrl(
                    VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/climatisation/start", request)
                request.contentType(ContentType.Application.Json)
                // Kind 0 accepts null settings: the request then has the JSON content type but no
                // body.
                if(settings != null){
                    // the last settings field is cleared before the settings are sent
                    request.setBody(connector.json.encodeToString(ClimatisationSettings.ActionSerializer, settings.copy(timestamp = null)).toByteArray())
                }
            }
            1 -> {
                request.method = HttpMethod.Put
                setRequestUrl(
                    connector.urlVehicleV1, "/vehicles/", vehicleId, "/climatisation/settings", request)
                request.contentType(ContentType.Application.Json)
                // Settings must be non-null here, because a null value makes the !! throw
                // NullPointerException before any body is set.
                request.setBody(connector.json.encodeToString(ClimatisationSettings.ActionSerializer, settings!!.copy(timestamp = null)).toByteArray())
            }
            else -> {
                request.method = HttpMethod.Put
                setRequestUrl(
                    connector.urlVehicleV1, "/vehicles/", vehicleId, "/climatisation/settings", request)
                request.contentType(ContentType.Application.Json)
                request.setBody(connector.json.encodeToString(ClimatisationSettings.ActionSerializer, settings!!.copy(timestamp = null)).toByteArray())
            }
        }
    }
}
