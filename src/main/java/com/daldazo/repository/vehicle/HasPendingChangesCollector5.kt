/*
 * Maps each upstream VentilationStatus to whether it is syncing and forwards that Boolean to the
 * wrapped collector.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.VentilationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesCollector5<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // True only when isSyncing is exactly true; null status gives false, and a
        // non-VentilationStatus value throws at the cast.
        val value = (value as VentilationStatus?)?.isSyncing == true
        collector.emit(value)
    }
}
