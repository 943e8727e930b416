/*
 * Exposes whether each nullable VentilationStatus from source is syncing, as a Boolean flow
 * emitting one value per element.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.climate.VentilationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesFlow5(
    private val source: Flow<VentilationStatus?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call re-collects source, wrapping the caller's collector so a null status
        // is reported as false.
        source.collect(HasPendingChangesCollector5(collector))
    }
}
