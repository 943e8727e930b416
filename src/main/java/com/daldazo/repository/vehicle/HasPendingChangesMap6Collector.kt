/*
 * Forwards true downstream only for a non-null auxiliary heating status whose isSyncing is true;
 * null yields false.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap6Collector<T>(val collector: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as AuxiliaryHeatingStatus?)?.isSyncing == true)
    }
}
