/*
 * Builds a player that always reports idle and sets no available commands. As a result, play/pause
 * state read from it is not enabled.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer

class PlayButtonPlayer(looper: Looper) : SimpleBasePlayer(looper) {

    override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .build()
    }
}
