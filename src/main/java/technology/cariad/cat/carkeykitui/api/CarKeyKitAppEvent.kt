/*
 * Models events the host app sends into the car key UI; the one shown kind,
 * HandlePushNotification, wraps a push notification.
 */
package technology.cariad.cat.carkeykitui.api

import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification

sealed interface CarKeyKitAppEvent {
    data class HandlePushNotification(val carKeyKitPushNotification: CarKeyKitPushNotification) : CarKeyKitAppEvent
}
