/*
 * Presents any source flow as a Flow<Boolean>; every collect call collects the source anew through
 * HasPendingChangesCollector15.
 */
package com.daldazo.repository.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesFlow15(
    private val source: Flow<*>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasPendingChangesCollector15(collector))
    }
}
