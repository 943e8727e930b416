package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.VideoSize

class PlayerLooper(looper: Looper) : SimpleBasePlayer(looper) {

    /**
     * Idle, muted, 355x200 landscape frame (the portrait player's frame turned sideways); prepare,
     * play/pause and volume are the only available commands.
     */
    override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .setVideoSize(
                VideoSize(355, 200),
            )
            .setAvailableCommands(
                Player.Commands.Builder()
                    .add(Player.COMMAND_SET_VOLUME)
                    .add(Player.COMMAND_PLAY_PAUSE)
                    .add(Player.COMMAND_PREPARE)
                    .build(),
            )
            .setVolume(0f)
            .build()
    }
}
