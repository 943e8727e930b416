package technology.veltenor.cat.pellebex.vehicle

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlNotificationV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopicsBody
import technology.veltenor.cat.rccutility.Brand

/**
 * Ktor form of NotificationSubscribeRequest / NotificationUnsubscribeRequest:
 * "<notification service>/<v1>/topics/<vin>/subscriptions" with the topics as body; the method
 * (POST to subscribe, DELETE to unsubscribe) is the caller's.
 */
internal fun vehicleSubscribeRequest(
    httpMethod: HttpMethod,
    connector: PelleBex.Connector,
    vin: String,
    subscriptionTopics: List<SubscriptionTopic>,
): HttpRequestBuilder.() -> Unit = {
    method = httpMethod
    url("${connector.urlNotificationV1}/topics/$vin/subscriptions")
    contentType(ContentType.Application.Json)
    setBody(connector.json.encodeToJsonElement(SubscriptionTopicsBody.serializer(), SubscriptionTopicsBody(subscriptionTopics)))
}

/**
 * Ktor form of SetDealerRequest: PUT "<vehicle service>/<v1>/vehicles/<vin>/profile" with the
 * dealer id, brand code and country nested in a dealer object.
 */
internal fun putDealerIdRequest(
    connector: PelleBex.Connector,
    vin: String,
    dealerKvpsID: String?,
    dealerBrand: Brand?,
    allocatedDealerCountry: String?,
): HttpRequestBuilder.() -> Unit = {
    method = HttpMethod.Put
    url("${connector.urlVehicleV1}/vehicles/$vin/profile")
    contentType(ContentType.Application.Json)
    setBody(
        connector.json.encodeToJsonElement(
            SetDealerBody.serializer(),
            SetDealerBody(SetDealerBody.Dealer(dealerKvpsID, dealerBrand?.code, allocatedDealerCountry))
        )
    )
}
