/*
 * Turns a flow of service sets into a flow of mutable consent maps by wrapping each downstream
 * collector in ConsentMapCollector, so nothing runs until collect is called.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalTextService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentMapFlow(
    private val flow: Flow<Set<LegalTextService>>
) : Flow<MutableMap<LegalTextService, Boolean>> {

    override suspend fun collect(collector: FlowCollector<MutableMap<LegalTextService, Boolean>>) {
        flow.collect(
            ConsentMapCollector(
                collector
            )
        )
    }
}
