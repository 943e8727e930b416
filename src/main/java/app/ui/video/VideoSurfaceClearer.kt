/*
 * Detaches a SurfaceView from a media3 Player's video output, as a reusable function object.
 */
package app.ui.video

import android.view.SurfaceView
import androidx.media3.common.Player

object VideoSurfaceClearer : Function2<Player, SurfaceView?, Unit> {
    override fun invoke(player: Player, surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
    }
}
