/*
 * Returns the video teaser held by the local video teaser repository, or null when it holds none.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LoadVideoTeaserUseCase(
    private val localVideoTeaserRepository: LocalVideoTeaserRepository
) : SynchronousUseCase<Unit, NorsaLia.Teaser?> {
    override fun invoke(input: Unit): NorsaLia.Teaser? {
        return localVideoTeaserRepository.load()
    }
}
