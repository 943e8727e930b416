/*
 * Applies the current player settings to a PlayerView each time it is called. It attaches the
 * ExoPlayer, switches the built-in controller and keep-screen-on, and maps the view model's resize
 * mode to the view's constant. It also installs a controller visibility listener and pads the
 * controller area. Calling it again on the same view overwrites the earlier settings.
 */
package app.ui.callbacks

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import app.compose.lambdas.ControlsVisibilityForwarder
import technology.veltenor.cat.videoplayer.model.ResizeMode
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

class PlayerViewUpdater(
    val player: ExoPlayer,
    val visualState: VideoPlayerViewModel.State.PlayerVisualState,
    val keepScreenOn: Boolean,
    val paddingStart: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
    val onControllerVisibilityChanged: (Boolean) -> Unit,
    val visibilityState: MutableState<Boolean>
) : (PlayerView) -> Unit {
    override fun invoke(playerView: PlayerView) {
        playerView.player = player
        playerView.useController = visualState.showControls
        playerView.keepScreenOn = keepScreenOn

        // This when has no else branch, so a new ResizeMode value will not compile until it is
        // mapped here.
        playerView.resizeMode = when (visualState.resizeMode) {
            ResizeMode.Fit -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            ResizeMode.Zoom -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        // A fresh listener replaces the previous one on each call. It receives the callback, the
        // visibility state and a fixed value.
        playerView.setControllerVisibilityListener(
            ControlsVisibilityForwarder(
                onControllerVisibilityChanged,
                visibilityState,
                26
            )
        )

        // If the layout has no exo_controller, padding is skipped. Otherwise the controller keeps
        // its own top padding.
        playerView.findViewById<View>(R.id.exo_controller)?.let { control ->
            control.setPadding(
                paddingStart,
                control.paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
    }
}
