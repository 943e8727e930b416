package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonClass

/**
 * Represents the wiremock scenarios response.
 * @param scenarios The scenarios response list.
 */
@JsonClass(generateAdapter = true)
data class ScenariosResponse(
    val scenarios: List<Scenario>
)
