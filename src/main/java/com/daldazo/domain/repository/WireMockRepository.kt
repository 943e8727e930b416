/*
 * Declares access to scenarios: a Flow of scenario lists, plus suspend calls that fetch, set a
 * scenario's state or reset, each reporting its outcome as a Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.wiremock.Scenario
import kotlinx.coroutines.flow.Flow

interface WireMockRepository {
    fun getScenarios(): Flow<List<Scenario>>
    suspend fun getAllScenarios(): Result<Unit>
    suspend fun setScenarioState(scenarioName: String, state: String): Result<Unit>
    suspend fun resetScenarios(): Result<Unit>
}
