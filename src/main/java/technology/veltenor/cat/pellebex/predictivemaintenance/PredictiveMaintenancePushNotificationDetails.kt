/*
 * Models predictive maintenance push notifications as a sealed family whose five kinds differ only
 * by type, and each carries just the vin it concerns.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex

/**
 * Being sealed, a when over these kinds can be exhaustive without an else branch.
 */
sealed class PredictiveMaintenancePushNotificationDetails(
    override val vin: String
) : PelleBex.PushNotificationDetails {

    class DealerChanged(vin: String) : PredictiveMaintenancePushNotificationDetails(vin)

    class LeadCreated(vin: String) : PredictiveMaintenancePushNotificationDetails(vin)

    class LeadHints(vin: String) : PredictiveMaintenancePushNotificationDetails(vin)

    class LeadStatus(vin: String) : PredictiveMaintenancePushNotificationDetails(vin)

    class PredictionChanged(vin: String) : PredictiveMaintenancePushNotificationDetails(vin)
}
