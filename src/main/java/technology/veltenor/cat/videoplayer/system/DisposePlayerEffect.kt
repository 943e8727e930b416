/*
 * Tears down a player when its Compose effect leaves: detaches the listener, reports the final
 * content position, then releases the player.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class DisposePlayerEffect(
    private val player: ExoPlayer,
    private val listener: PlayerStateListener,
    private val positionCallback: (Long) -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        player.removeListener(listener)
        // Read before release().
        val position = player.contentPosition
        positionCallback.invoke(position)
        player.release()
    }
}
