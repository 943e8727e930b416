/*
 * Maps each hybrid auxiliary heating status from the wrapped flow to its syncing state, and each
 * collect starts a fresh upstream collection.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap7(val flow: Flow<HybridAuxiliaryHeatingStatus?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasPendingChangesMap7Collector(collector))
    }
}
