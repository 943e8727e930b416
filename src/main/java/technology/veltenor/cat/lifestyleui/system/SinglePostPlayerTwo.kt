/*
 * Media3 player whose state is always idle with no other fields set, built the same way as in
 * SinglePostPlayerOne.
 */
package technology.veltenor.cat.lifestyleui.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.UnstableApi

@UnstableApi
public class SinglePostPlayerTwo(
    applicationLooper: Looper,
) : SimpleBasePlayer(applicationLooper) {

    /**
     * Returns the state to be reported.
     */
    public override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .build()
    }

}
