/*
 * Passes the input straight to the repository, so a null input replaces any earlier selection for
 * observers.
 */
package technology.veltenor.cat.alvebex.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetSelectedCountryUseCase(
    private val localSelectedCountryRepository: LocalSelectedCountryRepository,
) : SynchronousUseCase<String?, Unit> {
    override fun invoke(input: String?) {
        localSelectedCountryRepository.store(input)
    }
}
