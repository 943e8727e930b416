/*
 * Builds the POST that subscribes one vehicle, identified by its VIN, to a list of notification
 * topics, and maps the reply. The request puts the VIN in the notification service's v1
 * subscriptions path and sends the topics as a JSON body. acceptedHttpStatus lists only 202
 * Accepted, and for that status createResult returns EmptyResult without reading the body.
 * createError turns 204 No Content into a NotificationsUnsupportedForVehicle exception and hands
 * every other status to the inherited handling.
 */
package technology.veltenor.cat.pellebex.notificationsubscription

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexRequestsWithVehicle
import technology.veltenor.cat.httpclient.ConnectorErrorOccurredException
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult
import technology.veltenor.cat.httpclient.defaults.JsonServerError

internal class NotificationSubscribeRequest (
    connector: PelleBex.Connector,
    vin: String,
    private val subscriptionTopics: List<SubscriptionTopic>
) : PelleBexRequestsWithVehicle<EmptyResult>(connector, vin) {

    override val identifier: String
        get() = "notificationsSubscribe"

    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.ACCEPTED)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path is the notification service raw value, then the v1 raw value, then
        // topics/<vin>/subscriptions.
        val endpoint = "${BFFService.NOTIFICATION.rawValue}/${BFFEndpointVersion.V1.rawValue}/topics/${vin}/subscriptions"
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = endpoint,
            headers = authorizationHeaders,
            body = JsonElementRequestBody(jsonElement = connector.json.encodeToJsonElement(
                serializer = SubscriptionTopicsBody.serializer(),
                value = SubscriptionTopicsBody(topics = subscriptionTopics)
            ))
        )
    }

    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }

    override fun createError(httpResponse: HttpResponse): JsonServerError {
        // A 204 is thrown rather than returned, so callers get a connector exception that carries
        // errorContext instead of a JsonServerError.
        if(httpResponse.status == HttpStatus.NO_CONTENT) {
            throw ConnectorErrorOccurredException(PelleBex.Error.NotificationsUnsupportedForVehicle(errorContext))
        } else {
            return super.createError(httpResponse)
        }
    }



}
