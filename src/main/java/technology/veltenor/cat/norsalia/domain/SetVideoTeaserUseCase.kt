/*
 * Stores the given teaser, or null, in the local video teaser repository without transforming it.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

/**
 * Nothing is returned, so callers get no signal from the store.
 */
public class SetVideoTeaserUseCase(
    private val localVideoTeaserRepository: LocalVideoTeaserRepository
) : SynchronousUseCase<NorsaLia.Teaser?, Unit> {
    override operator fun invoke(input: NorsaLia.Teaser?) {
        localVideoTeaserRepository.store(input)
    }
}
