/*
 * Configures a Ktor request for one vehicle operation chosen by the integer kind, and each branch
 * pairs a base URL with a path built around vehicleId. The base comes from
 * VehicleUrls.resolveActionUrl, from VehicleUrls.resolveUrl, or straight from the connector's
 * urlVehicleV1, V2 or V3 properties. Branches that set request.method themselves use GET or
 * DELETE, and the others keep whatever method the builder holds after URL resolution. The instance
 * is a function of HttpRequestBuilder and can be passed as a request builder block.
 */
package app.serializers

import urls.VehicleUrls
import app.compose2.setRequestUrl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import technology.veltenor.cat.pellebex.ktor.urlVehicleV3

class VehicleRequest(
    @JvmField val connector: PelleBex.Connector,
    @JvmField val vehicleId: String,
    @JvmField val kind: Int,
) : (HttpRequestBuilder) -> Unit{
    override fun invoke(request: HttpRequestBuilder){
        // Kinds 0 to 22 each map to a fixed endpoint. Any other value, negative ones included,
        // reaches the else branch, which targets charging/stop under the action base.
        when(kind){
             // Kinds 0, 1, 2, 21 and else get their base from resolveActionUrl, while the
             // read-style paths use resolveUrl.
             0-> setRequestUrl(
                VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/climatisation/stop", request
            )

            1-> setRequestUrl(
                VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/calvaza", request
            )

            2 -> setRequestUrl(
                VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/vehiclewakeuptrigger", request
            )

            3 -> {
                // Software versions is the only branch that uses urlVehicleV3, and it adds an
                // Accept-Language header holding the connector's languageTag.
                request.method = HttpMethod.Get
                setRequestUrl(
                    connector.urlVehicleV3, "/vehiclesoftware/", vehicleId, "/versions", request
                )
                request.header("Accept-Language", connector.languageTag)
            }

            4 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/transactionhistory/", vehicleId, "/access", request
            )

            5 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/parkingposition", request)

            // Kinds 6, 7, 8 and 12 build the URL string themselves instead of calling
            // setRequestUrl, and they append Accept-Language. For vehicleId V1 this branch gives
            // the resolved base followed by /active-leads/V1.
            6 -> {
                val url = VehicleUrls.resolveUrl(HttpMethod,request,connector)
                request.url("$url/active-leads/$vehicleId")
                request.headers.append("Accept-Language", connector.languageTag)
            }

            7 -> {
                val url = VehicleUrls.resolveUrl(HttpMethod,request,connector)
                request.url("$url/predictions/$vehicleId/status")
                request.headers.append("Accept-Language", connector.languageTag)
            }

            8 -> {
                val url = VehicleUrls.resolveUrl(HttpMethod,request,connector)
                request.url("$url/predictions/$vehicleId/history")
                request.headers.append("Accept-Language", connector.languageTag)
            }


            9 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/transactionhistory/", vehicleId, "/geofencealerts", request

            )

            10 -> {
                // Kind 10 deletes at the same path that kind 9 addresses, but it builds on
                // urlVehicleV1 instead of the resolved base. Kinds 13, 18 and 19 pair with 15, 17
                // and 20 in the same way.
                request.method = HttpMethod.Delete
                setRequestUrl(
                    connector.urlVehicleV1, "/transactionhistory/", vehicleId, "/geofencealerts", request
                )
            }

            11 -> {
                // Kind 11 is the only branch that uses urlVehicleV2.
                request.method = HttpMethod.Get
                setRequestUrl(
                    connector.urlVehicleV2, "/alerts/", vehicleId, "/geofences", request
                )
            }

            12 -> {
                val url = VehicleUrls.resolveUrl(HttpMethod,request,connector)
                // For vehicleId V1 the string becomes the base followed by /odis/V1/diagnose.
                request.url("$url/odis/$vehicleId" + "/diagnose")
                request.headers.append("Accept-Language", connector.languageTag)
            }

            13 -> {
                request.method = HttpMethod.Delete
                setRequestUrl(
                    connector.urlVehicleV1, "/transactionhistory/", vehicleId, "/speedalerts", request
                )
            }

            // Kinds 14 and 15 share the speedalerts tail but differ in the first segment, /alerts/
            // against /transactionhistory/.
            14 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/alerts/", vehicleId, "/speedalerts", request)

            15 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/transactionhistory/", vehicleId, "/speedalerts", request)

            16 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/alerts/", vehicleId, "/valets", request)

            17 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/transactionhistory/", vehicleId, "/valetalerts", request)

            18 -> {
                request.method = HttpMethod.Delete
                setRequestUrl(
                    connector.urlVehicleV1, "/transactionhistory/", vehicleId, "/valetalerts", request
                )
            }

            19 -> {
                request.method = HttpMethod.Delete
                setRequestUrl(
                    connector.urlVehicleV1, "/transactionhistory/", vehicleId, "/antitheftalarms", request
                )
            }

            20 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/transactionhistory/", vehicleId, "/antitheftalarms", request)

            21 -> setRequestUrl(
                VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/auxiliaryheating/stop", request)

            22 -> setRequestUrl(
                VehicleUrls.resolveUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/pendingrequests", request)

            else -> setRequestUrl(
                VehicleUrls.resolveActionUrl(HttpMethod,request,connector), "/vehicles/", vehicleId, "/charging/stop", request)
        }
    }
}
