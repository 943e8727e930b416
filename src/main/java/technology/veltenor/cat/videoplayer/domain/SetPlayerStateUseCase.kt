/*
 * Pushes a playback state into the repository that ObservePlayerStateUseCase also reads, which is
 * how a new state reaches that use case's collectors.
 */
package technology.veltenor.cat.videoplayer.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.PlayerState

internal class SetPlayerStateUseCase(
    private val localPlayerRepository: LocalPlayerRepository
) : SynchronousUseCase<PlayerState, Unit> {
    override fun invoke(input: PlayerState) {
        localPlayerRepository.emitPlayerState(input)
    }
}
