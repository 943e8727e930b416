/*
 * Attaches a SurfaceView to a media3 Player's video output, as a reusable function object.
 */
package app.ui.video

import android.view.SurfaceView
import androidx.media3.common.Player

object VideoSurfaceSetter : Function2<Player, SurfaceView?, Unit> {
    override fun invoke(player: Player, surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }
}
