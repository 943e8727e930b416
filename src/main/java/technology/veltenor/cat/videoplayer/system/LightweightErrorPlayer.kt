/*
 * Builds a player whose state never changes: idle, carrying a playback error, offering only
 * prepare, at volume 0.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer

class LightweightErrorPlayer(looper: Looper) : SimpleBasePlayer(looper) {
    override fun getState(): State {
        // The exception has no message, no cause and an error code of 0, and a new one is made on
        // every getState call.
        return State.Builder()
                .setPlaybackState(Player.STATE_IDLE)
                .setPlayerError(PlaybackException(null, null, 0))
                .setAvailableCommands(
                        Player.Commands.Builder()
                                .add(Player.COMMAND_PREPARE)
                                .build(),
                )
                .setVolume(0f)
                .build()
    }
}
