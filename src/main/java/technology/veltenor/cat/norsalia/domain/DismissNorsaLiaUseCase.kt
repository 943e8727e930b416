/*
 * Dismisses the cached teaser whose id matches the input: it marks the stored copy dismissed,
 * invalidates the local store, then returns the remote dismissal result. Any other input yields an
 * error and leaves both repositories untouched.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.usecase.domain.SuspendUseCase

class DismissNorsaLiaUseCase(
    private val remoteTeaserRepository: RemoteTeaserRepository,
    private val localTeaserRepository: LocalTeaserRepository
) : SuspendUseCase<String, ResultData<Unit>> {

    override suspend fun invoke(input: String): ResultData<Unit> {
        val teaser = localTeaserRepository.load()
        // An Empty cache or a teaser with a different id falls through to the error branch.
        return if (teaser is NorsaLia.Teaser && teaser.id == input
        ) {
                localTeaserRepository.store(
                    teaser.copy(
                        dismissed = true
                    )
                )
                localTeaserRepository.invalidate()
                remoteTeaserRepository.dismissNorsaLia(input)
        } else {
            Data.Error(IllegalArgumentException("Teaser with id $input not found"))
        }
    }
}
