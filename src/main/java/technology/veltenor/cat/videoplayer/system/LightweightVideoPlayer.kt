/*
 * Builds a player whose state never changes: idle, at volume 0, offering set-volume, play/pause
 * and prepare. It reports a video taller than it is wide.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.VideoSize

class PortraitPlayerLooper(looper: Looper) : SimpleBasePlayer(looper) {

    override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .setVideoSize(
                VideoSize(200, 355),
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
