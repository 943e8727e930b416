/*
 * Empties the preferred operator list by passing an empty list to the repository; it suspends, so
 * it must run inside a coroutine.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository

internal class ResetPreferredTorvoRioOperatorsUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository
) {

    suspend operator fun invoke() {
        brideVioRepository.updatePreferredList(newValue = emptyList())
    }
}
