/*
 * Maps Media3 player events onto PlayerState callbacks. It also mirrors the is-playing flag into a
 * Compose state that drives position polling.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import technology.veltenor.cat.videoplayer.model.PlayerState

internal class PlayerStateListener(
    private val playingState: MutableState<Boolean>,
    private val stateCallback: (PlayerState) -> Unit
) : Player.Listener {

    /**
     * Several events can arrive in one batch. They are checked in the order error, playback state,
     * is-playing, so one call may emit up to three states.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_PLAYER_ERROR)) {
            stateCallback(PlayerState.Error(player.playerError))
        }
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            when (player.playbackState) {
                Player.STATE_IDLE -> stateCallback(PlayerState.Idle)
                Player.STATE_BUFFERING -> stateCallback(PlayerState.Preparing)
                Player.STATE_READY -> stateCallback(PlayerState.Ready)
                Player.STATE_ENDED -> stateCallback(PlayerState.Ended)
            }
        }
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
            // Stopped covers any not-playing case the player reports, such as a pause, buffering
            // or the end of the media.
            if (player.isPlaying) {
                playingState.value = true
                stateCallback(PlayerState.Playing)
            } else {
                playingState.value = false
                stateCallback(PlayerState.Stopped)
            }
        }
    }
}
