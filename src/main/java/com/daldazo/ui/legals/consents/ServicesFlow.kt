/*
 * Exposes a flow of legal-text lists as a flow of service sets by wrapping each downstream
 * collector in ServicesCollector, which uses the view model's mapper. Each collect call starts its
 * own collection of the source flow.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServicesFlow(
    private val flow: Flow<List<LegalText>>,
    private val model: NewConsentViewModel
) : Flow<Set<LegalTextService>> {

    override suspend fun collect(collector: FlowCollector<Set<LegalTextService>>) {
        flow.collect(
            ServicesCollector(
                collector,
                model
            )
        )
    }
}
