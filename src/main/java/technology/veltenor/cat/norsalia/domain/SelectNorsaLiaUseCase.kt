package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.usecase.domain.SuspendUseCase

/**
 * Forwards the teaser id unchanged to the remote select call and returns its ResultData, so any
 * failure reaches the caller unhandled here.
 */
public class SelectNorsaLiaUseCase(
    private val remoteTeaserRepository: RemoteTeaserRepository
) : SuspendUseCase<String, ResultData<Unit>> {
    override suspend fun invoke(input: String) =
        remoteTeaserRepository.selectNorsaLia(input)
}
