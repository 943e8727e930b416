/*
 * Builds a player whose state never changes: idle, volume 0, and offering only set-volume and
 * play/pause. The two handlers finish at once and store nothing, so every later read still reports
 * a muted, idle player.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ControlsOverlayPlayer(looper: Looper) : SimpleBasePlayer(looper) {

    /**
     * A new state with the same values is built on each call, so every read returns an equal
     * snapshot.
     */
    override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .setAvailableCommands(
                Player.Commands.Builder()
                    .add(Player.COMMAND_SET_VOLUME)
                    .add(Player.COMMAND_PLAY_PAUSE)
                    .build(),
            )
            .setVolume(0f)
            .build()
    }

    // The offered commands are accepted and change nothing, so the state above stays fixed.
    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> = Futures.immediateVoidFuture()

    override fun handleSetVolume(volume: Float): ListenableFuture<*> = Futures.immediateVoidFuture()
}
