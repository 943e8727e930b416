/*
 * Builds the PUT request that turns customer enforcement on or off for one capability of the
 * vehicle with the given VIN. request takes the authorization headers it is given and sends an
 * Enforcement body, encoded with the connector's JSON settings. acceptedHttpStatus lists the
 * single status this request accepts. createResult turns any response into EmptyResult.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexRequestsWithVehicle
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class PutCustomerEnforcementRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val capabilityId: Capability.Identifier,
    private val enforced: Boolean
) : PelleBexRequestsWithVehicle<EmptyResult>(
    connector,
    vin
) {
    override val identifier = "putCustomerEnforcement"
    /**
     * Only 204 No Content is listed, so any other status, even another 2xx, is not among the
     * accepted ones.
     */
    private val acceptedStatuses = arrayOf(HttpStatus.NO_CONTENT)

    override val acceptedHttpStatus: Array<HttpStatus>
        get() = acceptedStatuses

    /**
     * The path is the vehicle service, version 1, then capabilities/<vin>/customerenforcement,
     * relative to the connector's base URL; for example, VIN ABC123 gives
     * .../capabilities/ABC123/customerenforcement.
     */
    override fun request(
        authorizationHeaders: Map<Header, String>
    ): HttpRequest =
        HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/capabilities/${vin}/customerenforcement",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                jsonElement = connector.json.encodeToJsonElement(
                    serializer = Enforcement.serializer(),
                    value = Enforcement(
                        enforcementId = capabilityId.rawValue,
                        enforced = enforced
                    )
                )
            )
        )

    /**
     * The response is not read, because a 204 reply carries no body, so the shared EmptyResult
     * object is returned.
     */
    override fun createResult(
        httpResponse: HttpResponse
    ): EmptyResult = EmptyResult
}
