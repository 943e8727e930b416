/*
 * Exposes the repository's scenario flow and passes reset and state-change requests to the
 * repository. Each request runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.daldazo.ui.profile.development

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.wiremock.Scenario
import com.daldazo.domain.repository.WireMockRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WireMockViewModel(private val wireMockRepository: WireMockRepository) : ViewModel() {
    val scenarios: Flow<List<Scenario>> = wireMockRepository.getScenarios()

    /**
     * Starts loading all scenarios once, when the view model is created.
     */
    init {
        viewModelScope.launch { wireMockRepository.getAllScenarios() }
    }

    fun resetScenariosState() {
        viewModelScope.launch {
                wireMockRepository.resetScenarios()
        }
    }

    fun setScenarioState(scenarioName: String, state: String) {
        viewModelScope.launch { wireMockRepository.setScenarioState(scenarioName = scenarioName, state = state) }
    }
}
