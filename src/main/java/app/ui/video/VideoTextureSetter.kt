/*
 * Attaches a TextureView to a media3 Player's video output, as a reusable function object.
 */
package app.ui.video

import android.view.TextureView
import androidx.media3.common.Player

object VideoTextureSetter : Function2<Player, TextureView?, Unit> {
    override fun invoke(player: Player, textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }
}
