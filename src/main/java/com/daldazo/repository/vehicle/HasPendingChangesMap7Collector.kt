/*
 * Emits true only when the value is a non-null hybrid status whose isSyncing() returns true, and
 * false otherwise.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap7Collector<T>(val collector: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as HybridAuxiliaryHeatingStatus?)?.isSyncing() == true)
    }
}
