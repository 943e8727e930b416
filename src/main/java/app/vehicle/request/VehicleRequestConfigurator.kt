/*
 * Configures Ktor requests for connected-vehicle endpoints as a function applied to an
 * HttpRequestBuilder, with kind choosing one of eleven request shapes. Kinds 0 to 2 build on the
 * base URL from resolveUrl, 3 to 6 on resolveActionUrl, and all the rest on the connector's
 * urlVehicleV1 with method DELETE. Depending on kind, the same deviceId value becomes a path
 * segment, an argument to the builder's deviceId extension, or a JSON body.
 */
package app.vehicle.request

import app.compose2.setRequestUrl
import app.ktor.json.setJsonContentType
import urls.VehicleUrls.resolveActionUrl as actionBaseUrl
import urls.VehicleUrls.resolveUrl as baseUrl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.access.SpinBody
import technology.veltenor.cat.pellebex.ktor.deviceId
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.ktor.request.containsSensitiveInformation

/**
 * Configures a connected-vehicle request; [kind] selects the endpoint being called.
 */
public class VehicleRequestConfigurator(
    public val connector: PelleBex.Connector,
    public val vehicleId: String,
    public val deviceId: String,
    public val kind: Int,
) : Function1<HttpRequestBuilder, Unit> {
    /**
     * No kind from 0 to 6 sets the method, so those requests keep whatever method the builder
     * already holds.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            0 -> {
                val baseUrl = baseUrl(HttpMethod, builder, connector)
                // Example: vehicleId V1 and deviceId D1 give
                // <base>/vehicles/V1/vehiclehealthwakeup/D1, and the connector's language tag goes
                // into Accept-Language.
                builder.url("$baseUrl/vehicles/$vehicleId/vehiclehealthwakeup/$deviceId")
                builder.header("Accept-Language", connector.languageTag)
            }
            1 -> {
                val baseUrl = baseUrl(HttpMethod, builder, connector)
                // setRequestUrl receives the base, the /engine/ prefix, the vehicle id and the
                // /status suffix as separate pieces; kinds 2 to 4 reuse this shape with other
                // bases and pieces.
                setRequestUrl(baseUrl, "/engine/", vehicleId, "/status", builder)
                // Here deviceId goes through the builder's deviceId extension instead of into the
                // path.
                builder.deviceId(deviceId)
            }
            2 -> {
                val baseUrl = baseUrl(HttpMethod, builder, connector)
                setRequestUrl(baseUrl, "/engine/", vehicleId, "/history", builder)
                builder.deviceId(deviceId)
            }
            3 -> {
                val baseUrl = actionBaseUrl(HttpMethod, builder, connector)
                setRequestUrl(baseUrl, "/engine/", vehicleId, "/stop", builder)
                builder.deviceId(deviceId)
            }
            4 -> {
                val baseUrl = actionBaseUrl(HttpMethod, builder, connector)
                setRequestUrl(baseUrl, "/vehicles/", vehicleId, "/mobiledevice/unpair", builder)
                builder.deviceId(deviceId)
            }
            5 -> {
                val baseUrl = actionBaseUrl(HttpMethod, builder, connector)
                builder.url("$baseUrl/vehicles/$vehicleId/access/lock")
                // Here deviceId is wrapped in a SpinBody and serialised to a JSON element that
                // becomes the request body.
                val spinBody = SpinBody(deviceId)
                val element = setJsonContentType(ContentType.Application, builder)
                    .encodeToJsonElement(SpinBody.serializer(), spinBody)
                builder.setBody(element)
                // Flags the request through containsSensitiveInformation, as kind 6 does for
                // unlock; the other kinds leave it unset.
                builder.containsSensitiveInformation = true
            }
            6 -> {
                val baseUrl = actionBaseUrl(HttpMethod, builder, connector)
                builder.url("$baseUrl/vehicles/$vehicleId/access/unlock")
                val spinBody = SpinBody(deviceId)
                val element = setJsonContentType(ContentType.Application, builder)
                    .encodeToJsonElement(SpinBody.serializer(), spinBody)
                builder.setBody(element)
                builder.containsSensitiveInformation = true
            }
            7 -> {
                // Kinds 7 to 9 and the fallback all use DELETE on urlVehicleV1 with vehicleId and
                // deviceId as path segments, differing only in the alert path between them.
                builder.method = HttpMethod.Delete
                val baseUrl = connector.urlVehicleV1
                builder.url("$baseUrl/transactionhistory/$vehicleId/geofencealerts/$deviceId")
            }
            8 -> {
                builder.method = HttpMethod.Delete
                val baseUrl = connector.urlVehicleV1
                builder.url("$baseUrl/alerts/$vehicleId/geofences/$deviceId")
            }
            9 -> {
                builder.method = HttpMethod.Delete
                val baseUrl = connector.urlVehicleV1
                builder.url("$baseUrl/transactionhistory/$vehicleId/speedalerts/$deviceId")
            }
            else -> {
                // Any kind outside 0 to 9, including negative values, lands here and targets the
                // valet-alert path.
                builder.method = HttpMethod.Delete
                val baseUrl = connector.urlVehicleV1
                builder.url("$baseUrl/transactionhistory/$vehicleId/valetalerts/$deviceId")
            }
        }
    }

}
