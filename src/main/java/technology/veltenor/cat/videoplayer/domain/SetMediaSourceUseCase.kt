/*
 * Forwards a media source to the repository, which replaces the previous one; observers of the
 * same repository then see the new source.
 */
package technology.veltenor.cat.videoplayer.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.MediaSource

class SetMediaSourceUseCase(
    private val localPlayerRepository: LocalPlayerRepository
) : SynchronousUseCase<MediaSource, Unit> {
    override fun invoke(input: MediaSource) {
        localPlayerRepository.setMediaSource(input)
    }
}
