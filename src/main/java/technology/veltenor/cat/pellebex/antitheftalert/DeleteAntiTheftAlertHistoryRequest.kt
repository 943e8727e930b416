package technology.veltenor.cat.pellebex.antitheftalert

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

/**
 * Request to delete the anti-theft alert history.
 *
 * @param connector Which connector this request is associated with.
 * @param vin The vehicle for which the anti-theft alert history should be deleted.
 */
internal class DeleteAntiTheftAlertHistoryRequest(

    connector: PelleBex.Connector,

    /**
     * The vehicle for which the anti-theft alert history should be deleted.
     */
    vin: String

) : CapabilityRequest<EmptyResult>(

    connector = connector,
    vin = vin,
    operationIdentifier = AntiTheftAlert.deleteAntiTheftAlertHistoryOperation

) {
    /**
     * Uses the same path as the get request; only the DELETE method sets the two apart. The vin
     * goes into the path exactly as passed.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.DELETE,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/$vin/antitheftalarms",
        headers = authorizationHeaders
    )

    /**
     * Keep this in step with the accepted set in AntiTheftAlertRepositoryImplKtor.deleteHistory,
     * which also holds only NoContent.
     */
    override val acceptedHttpStatus = arrayOf(HttpStatus.NO_CONTENT)

    /**
     * The response body is never read, because a 204 reply has none.
     */
    override fun createResult(httpResponse: HttpResponse) = EmptyResult
}
