/*
 * Builds the GET request for the selective vehicle status endpoint and decodes its JSON body into
 * a SelectiveVehicleStatus. request() puts the requested jobs into one comma-separated query
 * parameter and adds the connector's language tag to the authorization headers. createResult then
 * attaches the response's trace id to the decoded object's error context.
 */
package technology.veltenor.cat.pellebex.vehiclestatus

import android.net.Uri
import kotlinx.serialization.json.decodeFromJsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexRequestsWithVehicle
import technology.veltenor.cat.pellebex.bffTraceId
import technology.veltenor.cat.pellebex.settingBFFTraceId
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.Parameter
import technology.veltenor.cat.httpclient.ParameterEncoding

/**
 * HTTP status 207 (Multi-Status).
 */
val HttpStatus.Companion.MULTI_STATUS: HttpStatus
    get() = HttpStatus(statusCode = 207)


internal class SelectiveVehicleStatusRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val jobs: List<CapabilityStatusJob>
) : PelleBexRequestsWithVehicle<SelectiveVehicleStatus>(connector, vin) {
    override val identifier: String = "getSelectiveVehicleStatus"

    // Each read returns a new array, which here lists only 207.
    override val acceptedHttpStatus
        get() = arrayOf(HttpStatus.MULTI_STATUS)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path has the form service/version/vehicles/VIN/selectivestatus, with the VIN placed
        // in the path itself.
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/selectivestatus"
        val headers = mutableMapOf<Header, String>().apply {
            // The authorization headers are copied first. If they already hold ACCEPT_LANGUAGE,
            // the put below replaces it with the connector's language tag.
            putAll(authorizationHeaders)
            put(Header.ACCEPT_LANGUAGE, connector.languageTag)
        }

        // For example, jobs whose raw values are "a" and "b" give "a,b". An empty list sends an
        // empty jobs value.
        val jobString = jobs.joinToString(",") { it.rawValue }

        val selectiveStatusParameters = listOf(
            Parameter(field = "jobs", value = jobString),
        )

        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = path,
            parameters = selectiveStatusParameters,
            parameterEncoding = ParameterEncoding.URL,
            headers = headers
        )
    }

    // Decoding uses the connector's own Json instance, so its settings decide how unknown or
    // missing fields are handled.
    override fun createResult(httpResponse: HttpResponse): SelectiveVehicleStatus {
        return connector.json.decodeFromJsonElement<SelectiveVehicleStatus>(httpResponse.dataAsJsonObject(connector.json))
            .apply {
                // Puts the trace id read from the response into the error context, through
                // setContext on the decoded result.
                setContext(errorContext.settingBFFTraceId(httpResponse.bffTraceId))
            }
    }
}
