/*
 * Keeps the player's media source and playback state in two independent state flows, starting as
 * MediaSource.None and PlayerState.Idle. Setters replace the whole value, while the observe
 * methods expose read-only views, so callers cannot write through them. Collectors get the latest
 * value at once, then later changes.
 */
package technology.veltenor.cat.videoplayer.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.videoplayer.domain.LocalPlayerRepository
import technology.veltenor.cat.videoplayer.model.MediaSource
import technology.veltenor.cat.videoplayer.model.PlayerState

class InMemoryPlayerRepository : LocalPlayerRepository {
    private val mediaSourceState = MutableStateFlow<MediaSource>(MediaSource.None)
    private val playerState = MutableStateFlow<PlayerState>(PlayerState.Idle)

    override fun observeMediaSource(): Flow<MediaSource> = mediaSourceState.asStateFlow()
    override fun observePlayerState(): Flow<PlayerState> = playerState.asSharedFlow()

    override fun setMediaSource(source: MediaSource) = mediaSourceState.update { source }
    override fun emitPlayerState(state: PlayerState) = playerState.update { state }
}
