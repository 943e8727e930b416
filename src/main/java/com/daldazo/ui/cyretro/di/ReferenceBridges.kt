package com.daldazo.ui.cyretro.di

import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `selectedVehicleRepository::refreshStatus` of the service partner details view model, called
 * with the caller's continuation: the member's result, or the suspension marker. isNewVin stays
 * at its default.
 */
@Suppress("UNCHECKED_CAST")
fun provideCyreTroDetailsViewModelRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? {
    val refresh: suspend () -> Any? = { repository.refreshStatus(jobs as List<SelectiveStatusJob>) }
    return refresh.startCoroutineUninterceptedOrReturn(continuation)
}
