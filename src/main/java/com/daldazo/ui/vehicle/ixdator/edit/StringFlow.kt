/*
 * Maps a Boolean stream to resource strings through StringCollector, one string per source value.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlow (
    private val source: Flow<Boolean>,
    private val model: EditIxdaTorViewModel
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringCollector(collector,model))
    }

}
