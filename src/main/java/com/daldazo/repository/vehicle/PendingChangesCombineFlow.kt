/*
 * Merges several boolean flows into one that is true whenever any source's latest value is true.
 */
package com.daldazo.repository.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class PendingChangesCombineFlow(
    private val flows: Array<Flow<Boolean>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits only after every source has emitted once; then each new source value re-evaluates
        // the result.
        combine(*flows) {
            it.any { it == true }
        }.collect(collector)
    }
}
