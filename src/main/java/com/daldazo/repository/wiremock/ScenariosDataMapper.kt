/*
 * Converts a WireMock scenarios response into domain Scenario objects by copying the id, name,
 * possible states and current state of each one.
 */
package com.daldazo.repository.wiremock

import com.daldazo.domain.models.wiremock.Scenario
import com.daldazo.service.http.wiremock.ScenariosResponse

class ScenariosDataMapper {
    fun map(response: ScenariosResponse): List<Scenario> {
        // The output keeps the response order, and an empty response gives an empty list.
        return response.scenarios.map { scenario ->
            Scenario(
                id = scenario.id,
                name = scenario.name,
                possibleStates = scenario.possibleStates,
                state = scenario.state,
            )
        }
    }
}
