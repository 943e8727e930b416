/*
 * Builds the HTTP DELETE that removes one item of a vehicle by its identifier. An instance is
 * passed to the request builder as a function. Its invoke sets the method and a URL made from the
 * connector's base URL, vin and profileId.
 */
package velderen

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2

/**
 *  Configures a DELETE request for the item [profileId] of [vin]; [caseIndex] selects the endpoint.
 */
internal class DeleteRequestConfigurer(
    private val connector : PelleBex.Connector,
    private val vin : String,
    private val profileId : Long,
    private val caseIndex : Int
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        // Indices 0, 3 and 4 use the V1 base, and 1 and 2 use the V2 departure paths. Any other
        // value, negatives included, falls back to the V1 climatisation timers.
        when (caseIndex) {
            0 -> {
                requestBuilder.method = HttpMethod.Delete
                requestBuilder.url(
                    "${connector.urlVehicleV1}/vehicles/$vin/charging/profiles/$profileId"
                )
            }

            1 -> {
                requestBuilder.method = HttpMethod.Delete
                requestBuilder.url(
                    "${connector.urlVehicleV2}/departure/$vin/climatisation/timers/$profileId"
                )
            }

            2 -> {
                requestBuilder.method = HttpMethod.Delete
                // Example: caseIndex 2, vin ABC and profileId 7 give the V2 base followed by
                // /departure/ABC/charging/timers/7.
                requestBuilder.url(
                    "${connector.urlVehicleV2}/departure/$vin/charging/timers/$profileId"
                )
            }

            3 -> {
                requestBuilder.method = HttpMethod.Delete
                requestBuilder.url(
                    "${connector.urlVehicleV1}/alerts/$vin/speedalerts/$profileId"
                )
            }

            4 -> {
                requestBuilder.method = HttpMethod.Delete
                requestBuilder.url(
                    "${connector.urlVehicleV1}/alerts/$vin/valets/$profileId"
                )
            }

            else -> {
                // No index is rejected, so an unexpected caseIndex still sends a DELETE.
                requestBuilder.method = HttpMethod.Delete
                requestBuilder.url(
                    "${connector.urlVehicleV1}/vehicles/$vin/climatisation/timers/$profileId"
                )
            }
        }
    }
}
