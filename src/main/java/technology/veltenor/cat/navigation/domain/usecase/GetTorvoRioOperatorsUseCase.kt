/*
 * Fetches the operator list by suspending on the repository and returns a Result, so callers
 * choose how to treat failure; the selection flow maps it to empty.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository

class GetTorvoRioOperatorsUseCase @Inject constructor(
    private val torvoRioOperatorsRepository: TorvoRioOperatorsRepository
) {

    suspend operator fun invoke(): Result<List<TorvoRioOperator>> =
        torvoRioOperatorsRepository.fetch()
}
