/*
 * Contract for the player's media source and playback state: each has a setter and a flow, kept
 * apart from the configuration.
 */
package technology.veltenor.cat.videoplayer.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.videoplayer.model.MediaSource
import technology.veltenor.cat.videoplayer.model.PlayerState

interface LocalPlayerRepository {
    fun observeMediaSource(): Flow<MediaSource>
    fun observePlayerState(): Flow<PlayerState>
    fun setMediaSource(source: MediaSource)
    fun emitPlayerState(state: PlayerState)
}
