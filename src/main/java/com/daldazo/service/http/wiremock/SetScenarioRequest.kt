package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonClass

/**
 * Represents the scenario request body
 * @param scenarioName The scenario name.
 * @param state The scenario state.
 */
@JsonClass(generateAdapter = true)
data class SetScenarioRequest(
    val scenarioName: String,
    val state: String
)
