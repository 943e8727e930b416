/*
 * Forwards a whole configuration to the repository; the in-memory repository replaces the stored
 * one outright, merging nothing with fields set before.
 */
package technology.veltenor.cat.videoplayer.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.PlayerConfig

class SetPlayerConfigUseCase(
    private val localPlayerConfigRepository: LocalPlayerConfigRepository
) : SynchronousUseCase<PlayerConfig, Unit> {
    override fun invoke(input: PlayerConfig) {
        localPlayerConfigRepository.store(input)
    }
}
