/*
 * Builds a player that offers only set-volume and always reports volume 0. Because handleSetVolume
 * accepts any value without storing it, a request for volume 1 still reads back as 0.
 */
package technology.veltenor.cat.videoplayer.system

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ToggleAudioMutedPlayer(looper: Looper) : SimpleBasePlayer(looper) {

    /**
     * No playback state is set here, so the builder's default is used.
     */
    override fun getState(): State {
        return State.Builder()
            .setAvailableCommands(
                Player.Commands.Builder()
                    .add(Player.COMMAND_SET_VOLUME)
                    .build(),
            )
            .setVolume(0f)
            .build()
    }

    // The offered set-volume command is accepted and changes nothing, so the state above stays
    // fixed.
    override fun handleSetVolume(volume: Float): ListenableFuture<*> = Futures.immediateVoidFuture()
}
