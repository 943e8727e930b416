package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonClass

/**
 * Represents a scenario in WireMock.
 * @param id The scenario ID.
 * @param name The scenario name.
 * @param state The scenario state.
 * @param possibleStates The scenario possible states.
 */
@JsonClass(generateAdapter = true)
data class Scenario(
    val id: String,
    val name: String,
    val possibleStates: List<String>,
    val state: String
)
