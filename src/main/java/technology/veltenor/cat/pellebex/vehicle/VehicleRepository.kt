/*
 * Declares the suspend operations run against PelleBex for a single vehicle, and each one takes a
 * Connector and a VIN. The two loads return a Result holding either data or a PelleBex.Error, and
 * loadPendingRequests may succeed with a null response. Subscribe, unsubscribe and setDealer
 * return only a nullable PelleBex.Error and no data.
 */
package technology.veltenor.cat.pellebex.vehicle

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBex.Connector
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import technology.veltenor.cat.pellebex.vehicleaction.GetPendingRequestsResponse
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.rccutility.Brand
import technology.veltenor.cat.utility.result.Result

/**
 * Internal, so it is visible only inside this module.
 */
internal interface VehicleRepository {
    /**
     * The Result holds either the decoded response or a PelleBex.Error.
     */
    suspend fun loadPendingRequests(
        connector: Connector,
        vin: String
    ): Result<GetPendingRequestsResponse?, PelleBex.Error>

    /**
     * Only the capability jobs passed in are queried, and their answers come back as one
     * SelectiveVehicleStatus.
     */
    suspend fun loadSelectiveVehicleData(
        jobs: List<CapabilityStatusJob>,
        connector: Connector,
        vin: String
    ): Result<SelectiveVehicleStatus, PelleBex.Error>

    /**
     * There is no payload here, so any failure can only be reported through the returned error.
     */
    suspend fun subscribeToNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: Connector,
        vin: String
    ): PelleBex.Error?

    suspend fun unsubscribeFromNotifications(
        subscriptionTopics: List<SubscriptionTopic>,
        connector: Connector,
        vin: String
    ): PelleBex.Error?

    suspend fun setDealer(
        kvpsID: String?,
        dealerBrand: Brand?,
        allocatedDealerCountry: String?,
        connector: Connector,
        vin: String
    ): PelleBex.Error?
}
