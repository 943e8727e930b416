/*
 * Builds the DELETE that removes a vehicle's subscriptions to the given notification topics. It
 * mirrors the subscribe request, with the same VIN-based v1 path and the same JSON topics body;
 * only the method and identifier differ. acceptedHttpStatus lists only 202 Accepted, and
 * createResult returns EmptyResult without reading the body.
 */
package technology.veltenor.cat.pellebex.notificationsubscription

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

internal class NotificationUnsubscribeRequest (
    connector: PelleBex.Connector,
    vin: String,
    private val subscriptionTopics: List<SubscriptionTopic>
) : PelleBexRequestsWithVehicle<EmptyResult>(connector, vin) {

    override val identifier: String
        get() = "notificationsUnsubscribe"

    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.ACCEPTED)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // This is the same path as subscribe, so the HTTP method alone marks the call as a
        // removal.
        val endpoint = "${BFFService.NOTIFICATION.rawValue}/${BFFEndpointVersion.V1.rawValue}/topics/${vin}/subscriptions"
        return HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = endpoint,
            headers = authorizationHeaders,
            body = JsonElementRequestBody(jsonElement = connector.json.encodeToJsonElement(
                serializer = SubscriptionTopicsBody.serializer(),
                value = SubscriptionTopicsBody(topics = subscriptionTopics)
            ))
        )
    }

    /**
     * There is no createError override here, so unlike subscribe a 204 reply is not mapped to
     * NotificationsUnsupportedForVehicle and instead goes to the inherited error handling.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }

}
