/*
 * Returns the config repository's flow unchanged; with the in-memory repository, configs stored
 * through SetPlayerConfigUseCase on the same instance reach its collectors.
 */
package technology.veltenor.cat.videoplayer.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.model.PlayerConfig

internal class ObservePlayerConfigUseCase(
    private val localPlayerConfigRepository: LocalPlayerConfigRepository
) : SynchronousUseCase<Unit, Flow<PlayerConfig>> {
    override fun invoke(input: Unit): Flow<PlayerConfig> {
        return localPlayerConfigRepository.observe()
    }
}
