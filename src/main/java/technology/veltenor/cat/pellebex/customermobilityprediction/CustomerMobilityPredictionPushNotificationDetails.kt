package technology.veltenor.cat.pellebex.customermobilityprediction

import technology.veltenor.cat.pellebex.PelleBex

/**
 * A model class representing the details of a [PelleBex.PushNotificationDetails]
 * for the customer mobility prediction service.
 *
 * To handle the notification details, check the type of the details object, and handle the
 * notification response appropriately.
 */
public sealed class CustomerMobilityPredictionPushNotificationDetails(
    override val vin: String
) : PelleBex.PushNotificationDetails {

    /**
     * A details object for the hint to activate the battery charging care mode.
     */
    public class CmpActivateBatteryChargingCareModeHint internal constructor(
        vin: String
    ): CustomerMobilityPredictionPushNotificationDetails(vin)

    /**
     * A details object for the battery being higher than twenty.
     */
    public class CmpHigherTwenty internal constructor(
        vin: String
    ): CustomerMobilityPredictionPushNotificationDetails(vin)

    /**
     * A details object for the battery being lower than twenty.
     */
    public class CmpLowerTwenty internal constructor(
        vin: String
    ): CustomerMobilityPredictionPushNotificationDetails(vin)

    /**
     * A details object for a timer recommendation.
     */
    public class CmpTimerRecommendation internal constructor(
        vin: String
    ): CustomerMobilityPredictionPushNotificationDetails(vin)
}
