/*
 * Builds a player that always reports volume 1 and sets no available commands, so nothing can
 * change that volume.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.SimpleBasePlayer

class ToggleAudioUnmutedPlayer(looper: Looper) : SimpleBasePlayer(looper) {

    override fun getState(): State {
        return State.Builder()
            .setVolume(1f)
            .build()
    }
}
