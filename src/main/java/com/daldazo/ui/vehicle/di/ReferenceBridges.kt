/*
 * Three public entry points, one per view model, pass the selected-vehicle repository's status
 * refresh to callers that supply their own continuation. All of them delegate to one private
 * helper, so they behave alike.
 */
package com.daldazo.ui.vehicle.di

import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * `selectedVehicleRepository::refreshStatus` as the vehicle view models get it, called with the
 * caller's continuation: the member's result, or the suspension marker. isNewVin stays at its
 * default.
 */

@Suppress("UNCHECKED_CAST")
private fun refreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? {
    // jobs must hold SelectiveStatusJob items: the cast is unchecked, so a wrong element fails
    // only where the repository reads it.
    val refresh: suspend () -> Any? = { repository.refreshStatus(jobs as List<SelectiveStatusJob>) }
    // Starts on the caller's thread with no dispatcher; a later resume goes to the given
    // continuation.
    return refresh.startCoroutineUninterceptedOrReturn(continuation)
}

fun provideChargingViewModelRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? = refreshStatus(repository, jobs, continuation)

fun provideSeldeLiaViewModelRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? = refreshStatus(repository, jobs, continuation)

fun provideVehicleViewModelRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? = refreshStatus(repository, jobs, continuation)
