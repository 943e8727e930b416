/*
 * Streams the request entries of the selected vehicle's status whose request id is among the app
 * repository's request ids. Each status emission is flattened into its entries, which are emitted
 * one by one and then filtered by id.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetSingleRequestStatusFlowUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val getRequestStatusUseCase: GetRequestStatusUseCase,
    private val appRepository: AppRepository,
) {

    private fun isInRequestIds(status: SingleRequestStatus?): Boolean {
        // The ids are read again on each check, so the set current at emission time is used.
        val requestIds = appRepository.requestIds
        // A null entry or a null request id is treated as not matching and is dropped.
        return status?.requestId?.let { requestIds.contains(it) } ?: false
    }

    operator fun invoke(): Flow<SingleRequestStatus> {
        return selectedVehicleRepository.vehicleStatusFlow
            .map { status -> getRequestStatusUseCase.invoke(status?.value) }
            .transformLatest {
                // transformLatest cancels the unfinished emission of an older list when a newer
                // status arrives.
                emitAll(it.asFlow())
            }.filter { status -> isInRequestIds(status) }
    }
}
