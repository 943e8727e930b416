/*
 * Models a parsed car key push message as a vehicle identifier plus one of a closed set of events,
 * with a factory that defaults the identifier for tests.
 */
package technology.cariad.cat.carkeykit.pushnotification

import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

data class CarKeyKitPushNotification(
    val vin: String,
    val event: Event,
) {

    /**
     * Hand-written so that the vin appears in single quotes, for example
     * CarKeyKitPushNotification(vin='TEST_VIN', event=UnpairExecuted).
     */
    override fun toString(): String = "CarKeyKitPushNotification(vin='$vin', event=$event)"

    /**
     * Sealed, so a `when` over events is exhaustive; the two day-carrying events hold null when
     * the message gave no day count.
     */
    sealed interface Event {
        data object UnpairExecuted : Event
        data object ActivationStatusChanged : Event
        data object ServiceCardStatusChanged : Event
        data class UnpairAnnounce(val days: Int?) : Event
        data class KeyExpiresSoon(val days: Int?) : Event
    }

    companion object {
        @OnlyForTesting
        fun getCarKeyKitPushNotificationForTest(
            vin: String = "TEST_VIN",
            event: Event,
        ): CarKeyKitPushNotification {
            return CarKeyKitPushNotification(
                vin = vin,
                event = event,
            )
        }
    }
}
