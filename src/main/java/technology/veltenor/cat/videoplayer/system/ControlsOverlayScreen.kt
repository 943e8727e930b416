/*
 * Lays out a full-size tap area over a player, with a play button in the centre and an audio
 * toggle in the bottom-right corner. The box and the play button share one PlayPauseButtonState
 * remembered from the player. The box's click is enabled only while that state is enabled and
 * showPlay is false. In that case a tap anywhere toggles the player. Otherwise the centre button
 * takes over.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState

@Composable
internal fun ControlsOverlayScreen(
    player: Player,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // This state is passed down to PlayButton so both controls read and toggle the same state
    // rather than each remembering its own.
    val state = rememberPlayPauseButtonState(player)
    // With a null interactionSource and a null indication, tapping the area shows no ripple or
    // press feedback.
    Box(
        modifier.fillMaxSize()
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = state.isEnabled && state.showPlay.not(),
                role = Role.Button,
                onClick = state::onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        PlayButton(
            modifier = Modifier.align(Alignment.Center),
            player = player,
            onClick = onClick,
            state = state,
        )
        // ToggleAudioButton gets no onClick, so the caller's callback runs only from the play
        // button.
        ToggleAudioButton(
            player = player,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(2.dp),
        )
    }
}
