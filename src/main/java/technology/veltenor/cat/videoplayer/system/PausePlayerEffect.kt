/*
 * Stops an ExoPlayer when the lifecycle pauses or when the effect is disposed.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer

internal class PausePlayerEffect(
    scope: LifecycleResumePauseEffectScope,
    private val player: ExoPlayer
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        // A player that is not playing is left as it is.
        if (player.isPlaying) {
            player.stop()
        }
    }
}
