/*
 * Adapts a consent-map collector so that each emitted set of services arrives as a new mutable map
 * with every service marked false.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalTextService
import kotlinx.coroutines.flow.FlowCollector

class ConsentMapCollector(
    private val collector: FlowCollector<MutableMap<LegalTextService, Boolean>>
) : FlowCollector<Set<LegalTextService>> {

    override suspend fun emit(value: Set<LegalTextService>) {
        collector.emit(
            value.associateWith {
                false
            }.toMutableMap()
        )
    }
}
