/*
 * Implements TorvoRioOperators by passing both suspend calls straight to the injected repository;
 * it holds no state beyond that reference and adds no checks of its own.
 */
package app.torvorio

import technology.veltenor.cat.cpos.TorvoRioOperators
import technology.veltenor.cat.cpos.data.TorvoRioOperatorsRepository

internal class TorvoRioOperatorsImpl(
    @JvmField val repository: TorvoRioOperatorsRepository
) : TorvoRioOperators {

    override suspend fun getTorvoRioOperators() = repository.getTorvoRioOperators()

    override suspend fun updateUserPreference(
        chargingpointoperatorsResponse: List<String>,
        chargingpointoperatorsList: List<String>
    ) = repository.updateUserPreference(chargingpointoperatorsResponse, chargingpointoperatorsList)
}
