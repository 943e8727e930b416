/*
 * Shows a large play icon button only while the shared play/pause state says play should be shown;
 * otherwise it draws nothing. The state defaults to one remembered from the player, but a parent
 * may pass its own to share it.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.Variant
import technology.veltenor.cat.design.R

@Composable
internal fun PlayButton(
    player: Player,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: PlayPauseButtonState = rememberPlayPauseButtonState(player),
) {
    // When showPlay is false, nothing is composed here, so pausing has to come from another
    // control, such as the overlay's tap area.
    if (state.showPlay) {
        IconButtonOnImage(
            painterResource(R.drawable.ic_gc_filled_play_48),
            Variant.Xl,
            modifier,
            enabled = state.isEnabled,
            contentDescription = null,
            onClick = remember(state, onClick) {
                {
                    // The player is toggled first, then the caller's callback runs. The lambda is
                    // remembered per state and onClick pair, so it stays the same across
                    // recompositions.
                    state.onClick()
                    onClick()
                }
            },
        )
    }
}
