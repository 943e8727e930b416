/*
 * Serializable record of a scenario's id, name, allowed states and current state.
 */
package com.daldazo.domain.models.wiremock

import kotlinx.serialization.Serializable

@Serializable
data class Scenario(val id: String, val name: String, val possibleStates: List<String>, val state: String)
