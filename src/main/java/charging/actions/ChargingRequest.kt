/*
 * Configures a Ktor request for a vehicle's charging endpoint and puts the given settings into its
 * body as JSON. Variant 0 makes a PUT to the charging settings path under the connector's vehicle
 * v1 URL. Any other variant lets setMethodAndGetVehicleUrl supply the method and base URL and
 * targets the start path. Both branches then send the same body.
 */
package charging.actions

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import jsoncontent.setJsonContentType
import requests.setRequestUrl
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.charging.ChargingSettings
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import vehicleurls.setMethodAndGetVehicleUrl

class ChargingRequest(
    private val connector: PelleBex.Connector,
    private val vin: String,
    private val settings: ChargingSettings,
    // 0 updates the charging settings, any other value starts charging.
    private val variant: Int
) :
    (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {

        request.run {
            when (variant) {
                // The method is set directly only here. In the other branch, the request is passed
                // to setMethodAndGetVehicleUrl.
                0 -> {
                    method = HttpMethod.Put
                    setRequestUrl(connector.urlVehicleV1, "/vehicles/", vin, "/charging/settings", this)
                }
                else -> setRequestUrl(
                    setMethodAndGetVehicleUrl(HttpMethod.Companion, this, connector),
                    "/vehicles/", vin, "/charging/start", this
                )
            }
            // The settings are sent with their last property cleared.
            val requestSettings = settings.copy(
                settings.component1(), settings.component2(), settings.component3(), settings.component4(), null
            )
            // The content type is set on the request before the body is added. The value it
            // returns encodes the copy, not the caller's settings object, into a JSON element.
            setBody(
                setJsonContentType(ContentType.Application, this)
                    .encodeToJsonElement(ChargingSettings.serializer(), requestSettings)
            )
        }
    }
}
