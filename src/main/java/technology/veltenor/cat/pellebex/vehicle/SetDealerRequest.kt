/*
 * Builds a PUT request that sets the dealer on one vehicle's profile. The constructor takes the
 * VIN plus an optional dealer id, brand and country. request() converts the brand with the
 * Brand.code extension at the end of this file, wraps the three values in SetDealerBody and
 * encodes them with the connector's JSON instance. The request is then aimed at the vehicle
 * service's V1 profile route. Only 204 No Content is listed as an accepted status, and
 * createResult returns EmptyResult without reading anything.
 */
package technology.veltenor.cat.pellebex.vehicle

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex.Connector
import technology.veltenor.cat.pellebex.PelleBexRequestsWithVehicle
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult
import technology.veltenor.cat.rccutility.Brand
import kotlinx.serialization.json.encodeToJsonElement

internal class SetDealerRequest(
    connector: Connector,
    vin: String,
    private val dealerID: String?,
    private val dealerBrand: Brand?,
    private val allocatedDealerCountry: String?
) :
    PelleBexRequestsWithVehicle<EmptyResult>(connector = connector, vin = vin) {

    private val identifierValue: String = "putDealerID"
    /**
     * acceptedHttpStatus returns this one array, so 204 No Content is the only status it lists.
     */
    private val acceptedHttpStatuses: Array<HttpStatus> = arrayOf(HttpStatus.NO_CONTENT)

    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return acceptedHttpStatuses
    }

    override val identifier: String get() {
        return identifierValue
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The route takes the form <VEHICLE raw value>/<V1 raw value>/vehicles/<vin>/profile, and
        // the VIN is inserted exactly as given.
        val route =
            "${(BFFService.VEHICLE.rawValue)}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/profile"
        // A null brand gives a null brand code, which goes into the body the same way as a null
        // dealer id or country.
        val dealerBrandCode = dealerBrand?.code
        // Because the body is built through connector.json, that instance's settings decide how
        // null dealer fields are written.
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = route,
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    SetDealerBody(
                        SetDealerBody.Dealer(
                            dealerID,
                            dealerBrandCode,
                            allocatedDealerCountry
                        )
                    )
                )
            )
        )
    }

    /**
     * Returns the EmptyResult object whatever the response holds, because httpResponse is never
     * read.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }

}

/**
 * Maps each Brand to the one-letter code sent as brandCode. The when has no else branch, so it
 * compiles only while every Brand case is listed. For example, Brand.SKODA gives "C", and "S"
 * belongs to SEAT.
 */
val Brand.code: String
    get() = when (this) {
        Brand.AUDI -> "A"
        Brand.BUGATTI -> "B"
        Brand.SKODA -> "C"
        Brand.DUCATI -> "D"
        Brand.BENTLEY -> "E"
        Brand.LAMBORGHINI -> "L"
        Brand.MAN -> "M"
        Brand.VW_COMMERCIAL_VEHICLES -> "N"
        Brand.PORSCHE -> "P"
        Brand.SEAT -> "S"
        Brand.MAN_LATIN_AMERICA -> "T"
        Brand.VW_PASSENGER_CARS -> "V"
    }
