/*
 * Returns the repository's playback state flow unchanged; nothing is filtered or mapped, so
 * collectors see each state the repository emits, in its order.
 */
package technology.veltenor.cat.videoplayer.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.PlayerState

class ObservePlayerStateUseCase(
    private val localPlayerRepository: LocalPlayerRepository
) : SynchronousUseCase<Unit, Flow<PlayerState>> {
    override fun invoke(input: Unit): Flow<PlayerState> {
        return localPlayerRepository.observePlayerState()
    }
}
