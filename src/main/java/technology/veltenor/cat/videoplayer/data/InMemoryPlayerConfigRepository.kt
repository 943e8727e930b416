/*
 * Keeps the player configuration in memory, starting from PlayerConfig's defaults; store replaces
 * it whole, and observe streams the current value and then each change to read-only collectors.
 */
package technology.veltenor.cat.videoplayer.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.videoplayer.domain.LocalPlayerConfigRepository
import technology.veltenor.cat.videoplayer.model.PlayerConfig

class InMemoryPlayerConfigRepository : LocalPlayerConfigRepository {
    private val configState = MutableStateFlow(PlayerConfig())

    override fun observe(): Flow<PlayerConfig> = configState.asStateFlow()
    override fun store(config: PlayerConfig) = configState.update { config }
}
