/*
 * Contract for the player configuration: one write and a flow of its values.
 */
package technology.veltenor.cat.videoplayer.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.videoplayer.model.PlayerConfig

interface LocalPlayerConfigRepository {
    fun observe(): Flow<PlayerConfig>
    fun store(config: PlayerConfig)
}
