/*
 * Passes back the repository's media source flow as is, so what collectors receive, and when,
 * depends wholly on the repository behind it.
 */
package technology.veltenor.cat.videoplayer.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.MediaSource

internal class ObserveMediaSourceUseCase(
    private val localPlayerRepository: LocalPlayerRepository
) : SynchronousUseCase<Unit, Flow<MediaSource>> {
    override fun invoke(input: Unit): Flow<MediaSource> {
        return localPlayerRepository.observeMediaSource()
    }
}
