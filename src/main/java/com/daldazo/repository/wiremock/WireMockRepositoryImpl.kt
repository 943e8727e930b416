/*
 * Fetches, resets and sets WireMock scenario states through the HTTP service. Fetched scenarios
 * are published on a shared flow rather than returned, so getAllScenarios yields only success or
 * failure. The response is mapped with ScenariosDataMapper and the result is emitted to collectors
 * of getScenarios. resetScenarios triggers a refetch after a successful reset so that collectors
 * see the reset states.
 */
package com.daldazo.repository.wiremock

import com.daldazo.domain.models.wiremock.Scenario
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension.result
import com.daldazo.service.http.wiremock.ScenariosResponse
import com.daldazo.service.http.wiremock.SetScenarioRequest
import com.daldazo.service.http.wiremock.WireMockService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class WireMockRepositoryImpl(
    private val wireMockService: WireMockService,
    private val scenariosDataMapper: ScenariosDataMapper,
) : WireMockRepository {

    /**
     * Created with no replay, so only collectors already subscribed when emit runs receive a list,
     * and a late subscriber sees nothing until the next fetch.
     */
    private val scenariosFlow = MutableSharedFlow<List<Scenario>>()
    override fun getScenarios(): Flow<List<Scenario>> = scenariosFlow

    override suspend fun getAllScenarios(): Result<Unit> {
        return wireMockService.getAllScenarios()
            .result<ScenariosResponse>()
            .map { scenariosResponse ->
                scenariosDataMapper.map(scenariosResponse)
            }
            .onSuccess { scenarios ->
                scenariosFlow.emit(scenarios)
            }
            .discardValue()
    }

    override suspend fun resetScenarios(): Result<Unit> {
        return wireMockService.resetScenarios()
            .result<Unit>()
            .onSuccess {
                // The refetch's own Result is ignored, so resetScenarios reports only the outcome
                // of the reset call.
                getAllScenarios()
            }
    }

    override suspend fun setScenarioState(scenarioName: String, state: String): Result<Unit> {
        val setScenarioRequest = SetScenarioRequest(scenarioName, state)
        return wireMockService.setScenarioState(setScenarioRequest)
            .result<Unit>()
    }
}
