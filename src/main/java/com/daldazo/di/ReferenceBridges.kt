package com.daldazo.di

import app.di.definitions.UserKeyProvider
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The bound member references that the repository and notification definitions hand on as suspend
 * functions, called with the caller's continuation: the member's result, or the suspension marker.
 */

/** `selectedVehicleRepository::refreshStatus` of the notification handler, isNewVin left at its default. */
@Suppress("UNCHECKED_CAST")
fun provideNotificationHandlerRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? {
    val refresh: suspend () -> Any? = { repository.refreshStatus(jobs as List<SelectiveStatusJob>) }
    return refresh.startCoroutineUninterceptedOrReturn(continuation)
}

/** `userKeyProvider::generateKeyFor` of the app repository; the member does not suspend. */
fun provideAppRepositoryGenerateKeyFor(
    provider: UserKeyProvider,
    vin: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>,
): Any? = provider.generateKeyFor(vin)

/** `userKeyProvider::generateKeyFor` of the vehicle deletion repository; the member does not suspend. */
fun provideVehicleDeletionRepositoryGenerateKeyFor(
    provider: UserKeyProvider,
    vin: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>,
): Any? = provider.generateKeyFor(vin)
