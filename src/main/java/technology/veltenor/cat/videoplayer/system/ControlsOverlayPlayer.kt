package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer

class ControlsOverlayPlayer(looper: Looper) : SimpleBasePlayer(looper) {

    /**
     * Fixed idle, muted state; only volume and play/pause commands are offered, so no other
     * command can be issued.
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
}
