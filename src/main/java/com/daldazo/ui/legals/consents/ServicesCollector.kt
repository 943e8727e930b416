/*
 * Converts each emitted list of legal texts into the service set that the view model's mapper
 * returns for it, then passes that set downstream.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService
import kotlinx.coroutines.flow.FlowCollector

class ServicesCollector(
    private val collector: FlowCollector<Set<LegalTextService>>,
    private val model: NewConsentViewModel
) : FlowCollector<List<LegalText>> {

    override suspend fun emit(value: List<LegalText>) {
        collector.emit(
            model.mapper.bravoVioToUnconsentedServices(
                value
            )
        )
    }
}
