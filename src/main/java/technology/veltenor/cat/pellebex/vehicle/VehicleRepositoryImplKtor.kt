/*
 * Implements the vehicle repository over a Ktor client: each method builds a request for one
 * connector and VIN and sends it through the client held by the injected wrapper. Calls whose body
 * is ignored decode as Unit and return only a nullable error. Calls that return data hand back the
 * Result unchanged. Subscribe and unsubscribe share one private helper and differ only in HTTP
 * method and log message.
 */
package technology.veltenor.cat.pellebex.vehicle

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import requestbuilders.PendingRequest
import pellebex.requests.PelleBexRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import technology.veltenor.cat.pellebex.vehicleaction.GetPendingRequestsResponse
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.rccutility.Brand
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Every call goes through pelleBexRequest. It takes a log message, the set of status codes
 * counted as success, and the request to send.
 */
internal class VehicleRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : VehicleRepository {
    /**
     * Shared by both subscription calls. The same topic list goes into vehicleSubscribeRequest,
     * and only the caller's HTTP method decides whether topics are added or removed.
     */
    private suspend fun performSubscription(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: PelleBex.Connector,
        vin: String,
        httpMethod: HttpMethod,
        message: String
    ): PelleBex.Error? {
        // Only 202 Accepted counts as success here. The body is not read, so the type is Unit.
        val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            message,
            setOf(HttpStatusCode.Accepted),
            vehicleSubscribeRequest(httpMethod, connector, vin, subscriptionTopics)
        )

        // errorOrNull drops the Unit success value, so null means the subscription call succeeded.
        return result.errorOrNull
    }

    override suspend fun loadPendingRequests(
        connector: PelleBex.Connector,
        vin: String
    ): Result<GetPendingRequestsResponse?, PelleBex.Error> {
        // No Content is accepted as well, so the response may be empty
        return httpClientWrapper.httpClient.pelleBexRequest<GetPendingRequestsResponse?>(
            "PelleBex.getPendingRequests",
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            PendingRequest(connector, vin)
        )
    }

    /**
     * Only 207 Multi-Status counts as success, so even a plain 200 reply comes back as an error.
     */
    override suspend fun loadSelectiveVehicleData(
        jobs: List<CapabilityStatusJob>,
        connector: PelleBex.Connector,
        vin: String
    ):Result<SelectiveVehicleStatus, PelleBex.Error>{
        return httpClientWrapper.httpClient.pelleBexRequest<SelectiveVehicleStatus>(
            "PelleBex.getSelectiveVehicleStatus",
            setOf(HttpStatusCode.MultiStatus),
            // Any kind past the five PUT kinds builds the selectivestatus query.
            PelleBexRequest(connector, vin, jobs, 6)
        )
    }

    /**
     * The three dealer values are nullable and go to putDealerIdRequest unchanged. Only 204 No
     * Content counts as success.
     */
    override suspend fun setDealer(
        kvpsID: String?,
        dealerBrand: Brand?,
        allocatedDealerCountry: String?,
        connector: PelleBex.Connector,
        vin: String
    ): PelleBex.Error? {
        val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            "PelleBex.putDealerID",
            setOf(HttpStatusCode.NoContent),
            putDealerIdRequest(
                connector = connector,
                vin = vin,
                dealerKvpsID = kvpsID,
                dealerBrand = dealerBrand,
                allocatedDealerCountry = allocatedDealerCountry
            )
        )

        // null means the dealer update was accepted. Otherwise this is the request's error.
        return result.errorOrNull
    }

    /**
     * Uses POST with the given topics, through the same path as unsubscribe.
     */
    override suspend fun subscribeToNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: PelleBex.Connector,
        vin: String
    ): PelleBex.Error? =
        performSubscription(subscriptionTopics, connector, vin, HttpMethod.Post, "PelleBex.notificationsSubscribe")

    /**
     * Uses DELETE with the given topics. Only the method and log message differ from subscribe.
     */
    override suspend fun unsubscribeFromNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: PelleBex.Connector,
        vin: String
    ): PelleBex.Error? =
        performSubscription(subscriptionTopics, connector, vin, HttpMethod.Delete, "PelleBex.notificationsUnsubscribe")
}
