/*
 * Invoking it calls isSupported on the held repository and returns that call's result.
 */
package app.maps.serialization

import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepositoryImpl

class SupportedCheckContinuation(
    private val repository: IsSupportedRepositoryImpl) {

    suspend operator fun invoke() = repository.isSupported()
}
