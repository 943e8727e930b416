/*
 * Fills in a Ktor HttpRequestBuilder for one of three mobile-device pairing calls, chosen by an
 * integer id fixed at construction. Each branch sets a URL path containing the vehicle VIN, adds
 * the device id header or parameter through deviceId, sets a JSON content type and finally sets
 * the body to a JSON element that wraps the pairing number. Id 0 builds the finish pairing request
 * and id 1 the start request, both with a base URL from setMethodAndGetBaseUrl. Any other id sends
 * a PUT to the user prompt proof path under the vehicle V1 URL.
 */
package app.pairing

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import requestcontent.RequestContent
import app.lokator.LokatorResolver as RequestMethods
import urls.RequestUrls
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.deviceId
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingRepositoryImplKtor.FinishPairingBody
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingRepositoryImplKtor.GetUserPromptProofBody
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingRepositoryImplKtor.StartMobileDevicePairingBody
import technology.veltenor.cat.ktor.request.containsSensitiveInformation

/**
 * The pairing number is the only value placed in each body, and the VIN only goes into the path.
 */
class PairingRequestConfigurer(
    private val connector: PelleBex.Connector,
    private val vehicleVin: String,
    private val deviceId: String,
    private val pairingNumber: String,
    private val `$id`: Int,
) : Function1<HttpRequestBuilder, Unit> {
    override operator fun invoke(builder: HttpRequestBuilder) {
        // Only 0 and 1 are matched explicitly, so any other id, negative ones included, builds the
        // user prompt proof request.
        when (`$id`) {
            0 -> {
                RequestUrls.appendPath(RequestMethods.setMethodAndGetBaseUrl(HttpMethod.Companion, builder, connector), "/vehicles/", vehicleVin, "/mobiledevice/pair", builder)
                deviceId(builder, deviceId)
                val body = FinishPairingBody(pairingNumber)
                // The Json instance returned here encodes the body on the next line, so the
                // content type is already set when the body is attached.
                val json = RequestContent.setJsonContentType(ContentType.Application, builder)
                val json2 = json.encodeToJsonElement(FinishPairingBody.Companion.serializer(), body)

                builder.setBody(json2)
            }
            1 -> {
                RequestUrls.appendPath(RequestMethods.setMethodAndGetBaseUrl(HttpMethod.Companion, builder, connector), "/vehicles/", vehicleVin, "/mobiledevice/start", builder)
                deviceId(builder, deviceId)
                val body = StartMobileDevicePairingBody(pairingNumber)
                val json = RequestContent.setJsonContentType(ContentType.Application, builder)
                val json2 = json.encodeToJsonElement(StartMobileDevicePairingBody.Companion.serializer(), body)

                builder.setBody(json2)
            }
            else -> {
                // Only this branch sets the sensitivity flag and assigns the method itself.
                builder.containsSensitiveInformation = true
                builder.method = HttpMethod.Put

                // The base URL comes from connector.urlVehicleV1 here, not from
                // setMethodAndGetBaseUrl.
                RequestUrls.appendPath(connector.urlVehicleV1, "/engine/", vehicleVin, "/userpromptproof", builder)
                deviceId(builder, deviceId)
                val body = GetUserPromptProofBody(pairingNumber)
                val json = RequestContent.setJsonContentType(ContentType.Application, builder)
                val json2 = json.encodeToJsonElement(GetUserPromptProofBody.Companion.serializer(), body)

                builder.setBody(json2)
            }
        }
    }
}
