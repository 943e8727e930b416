/*
 * Describes the same ratio summary call as a CapabilityRequest. The base class receives the
 * connector, the VIN and the shared getEvleTecDetailsOperation. This subclass supplies the
 * accepted statuses, the HttpRequest built around caller-provided authorization headers, and the
 * decoding of the response into EvleTecDetails.
 */
package technology.veltenor.cat.pellebex.evletec

import java.time.DayOfWeek
import java.time.OffsetDateTime
import kotlinx.serialization.json.decodeFromJsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.vehiclestatus.MULTI_STATUS
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.Parameter
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.utility.extensions.inRfc3339Format

/**
 * This request must match EvleTecRepositoryImplKtor in endpoint, parameters and
 * headers.
 */
internal class GetEvleTecDetailsRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val startOfWeek: DayOfWeek,
    private val timestamp: OffsetDateTime
) :
    CapabilityRequest<EvleTecDetails>(
        connector,
        vin,
        EvleTec.getEvleTecDetailsOperation
    ) {

    /**
     * This is a getter, so each access builds a fresh array; 207 Multi-Status is listed next to
     * 200 as an accepted outcome.
     */
    override val acceptedHttpStatus get() = arrayOf(
        HttpStatus.OK,
        HttpStatus.MULTI_STATUS
    )

    /**
     * Map plus keeps the right-hand entry on a key clash, so the timestamp header replaces any
     * authorization entry with an equal key. The endpoint has no leading slash, while the Ktor
     * version writes the slash between base URL and path itself.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/ratio/summary",
        parameters = listOf(
            Parameter(field = "startOfWeek", value = startOfWeek.value.toString()),
            Parameter(
                field = "timezone",
                value = timestamp.offset.toString()
            )
        ),
        headers = authorizationHeaders + mapOf(
            Header("timestamp") to timestamp.inRfc3339Format()
        )
    )

    /**
     * The payload is extracted with dataAsJsonElement and then decoded, both using the connector's
     * JSON configuration, so one configuration governs both steps.
     */
    @Throws(UnrecognizedResponseException::class)
    override fun createResult(
        httpResponse: HttpResponse
    ) = connector.json.decodeFromJsonElement<EvleTecDetails>(
        httpResponse.dataAsJsonElement(connector.json)
    )
}
