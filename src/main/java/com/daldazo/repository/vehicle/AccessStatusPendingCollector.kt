/*
 * Forwards, for each received access status, whether its pending status is set; a null status
 * counts as not pending.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.AccessStatus

import kotlinx.coroutines.flow.FlowCollector

class AccessStatusPendingCollector<in T>(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value passes this cast, but a value of any other type makes it throw.
        value as AccessStatus?
        collector.emit(value?.pendingStatus != null)
    }
}
