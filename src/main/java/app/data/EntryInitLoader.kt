/*
 * Initialises the view model's repository, reports whether the device is compatible, publishes the
 * resulting availability as the new view state, then subscribes to push notifications in the given
 * scope.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewState

internal suspend fun EntryInitViewModel.loadEntryInit(scope: CoroutineScope) {

    val availability = repository.init()
    Analytics.track(
        CarKeyKitUiAnalytics.EntryScreen.compatibilityState(
            isDeviceCompatible = availability == VehicleKeyRepository.Availability.Available
        )
    )

    mutableState.value = EntryInitViewState(
        availability = availability
    )

    subscribeToPushNotifications(scope)
}
