/*
 * Passes only HandlePushNotification events to the entry view model's repository; other events are
 * ignored.
 */
package app.data

import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEvent
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel

internal suspend fun EntryInitViewModel.handlePushNotification(carKeyKitAppEvent: CarKeyKitAppEvent) {
    if (carKeyKitAppEvent is CarKeyKitAppEvent.HandlePushNotification) {
        // The is-check smart-casts the event so its notification payload can be read.
        repository.handlePushNotification(carKeyKitAppEvent.carKeyKitPushNotification)
    }
}
