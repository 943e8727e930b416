/*
 * Maps each auxiliary heating status from the wrapped flow to whether it is syncing, and collects
 * upstream anew on each collect.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap6(val flow: Flow<AuxiliaryHeatingStatus?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasPendingChangesMap6Collector(collector))
    }
}
