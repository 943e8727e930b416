/*
 * Media3 player that always reports the idle playback state and sets nothing else on its state, so
 * it never reports playing media.
 */
package technology.veltenor.cat.lifestyleui.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.UnstableApi

@UnstableApi
public class SinglePostPlayerOne(
    applicationLooper: Looper,
) : SimpleBasePlayer(applicationLooper) {
    public override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .build()
    }
}
