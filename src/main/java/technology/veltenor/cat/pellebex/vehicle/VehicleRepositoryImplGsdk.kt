/*
 * Implements VehicleRepository over HttpClientWrapper.Gsdk. Each method packs the connector, the
 * VIN and its own arguments into a request object, then passes it to the same performRequest call.
 * The two load calls return the wrapper's Result unchanged. setDealer and the two notification
 * calls reduce that Result to a nullable PelleBex.Error. The class keeps no state between calls
 * beyond the injected wrapper.
 */
package technology.veltenor.cat.pellebex.vehicle

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.notificationsubscription.NotificationSubscribeRequest
import technology.veltenor.cat.pellebex.notificationsubscription.NotificationUnsubscribeRequest
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import technology.veltenor.cat.pellebex.vehicleaction.GetPendingRequestsRequest
import technology.veltenor.cat.pellebex.vehicleaction.GetPendingRequestsResponse
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatusRequest
import technology.veltenor.cat.rccutility.Brand
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

internal class VehicleRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk,
) : VehicleRepository {

    /**
     * The response type is nullable, so a successful Result may carry no payload, and callers must
     * handle null as well as the error case.
     */
    override suspend fun loadPendingRequests(
        connector: PelleBex.Connector,
        vin: String,
    ): Result<GetPendingRequestsResponse?, PelleBex.Error> {
        val request =
            GetPendingRequestsRequest(
                connector,
                vin,
            )

        return httpClientWrapper.performRequest(request)
    }

    override suspend fun loadSelectiveVehicleData(
        jobs: List<CapabilityStatusJob>,
        connector: PelleBex.Connector,
        vin: String,
    ): Result<SelectiveVehicleStatus, PelleBex.Error> {
        // Jobs go last here, following SelectiveVehicleStatusRequest's constructor order rather
        // than this method's parameter order.
        val request =
            SelectiveVehicleStatusRequest(
                connector,
                vin,
                jobs,
            )

        return httpClientWrapper.performRequest(request)
    }

    override suspend fun setDealer(
        kvpsID: String?,
        dealerBrand: Brand?,
        allocatedDealerCountry: String?,
        connector: PelleBex.Connector,
        vin: String,
    ): PelleBex.Error? {
        // Each of the three dealer fields may be null and is forwarded as is, with no check that
        // they are set together.
        val request =
            SetDealerRequest(
                connector,
                vin,
                kvpsID,
                dealerBrand,
                allocatedDealerCountry,
            )

        // Returns null on success, because errorOrNull keeps only the error and any response body
        // is dropped.
        return httpClientWrapper.performRequest(request).errorOrNull
    }

    override suspend fun subscribeToNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: PelleBex.Connector,
        vin: String,
    ): PelleBex.Error? {
        // An empty topic list is forwarded unchanged, since no check is made here.
        val request =
            NotificationSubscribeRequest(
                connector,
                vin,
                subscriptionTopics,
            )

        return httpClientWrapper.performRequest(request).errorOrNull
    }

    override suspend fun unsubscribeFromNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: PelleBex.Connector,
        vin: String,
    ): PelleBex.Error? {
        // This has the same shape as subscribeToNotifications and differs only in the request type
        // it builds.
        val request =
            NotificationUnsubscribeRequest(
                connector,
                vin,
                subscriptionTopics,
            )

        return httpClientWrapper.performRequest(request).errorOrNull
    }
}
