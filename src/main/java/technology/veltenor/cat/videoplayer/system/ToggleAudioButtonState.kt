/*
 * Mirrors in Compose state whether a player allows volume changes and whether its volume is zero,
 * updating both from player events inside an effect keyed on the player. Clicks write the volume
 * directly, and the icon follows once the volume event arrives.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import androidx.media3.common.listen

internal class ToggleAudioButtonState(val player: Player) {
    internal val enabledState = mutableStateOf(value = player.isCommandAvailable(Player.COMMAND_SET_VOLUME))
    internal val mutedState = mutableStateOf(player.volume == 0.0f)

    val isEnabled: Boolean get() = enabledState.value
    val isMuted: Boolean get() = mutedState.value

    internal suspend fun observe() {
        // Both values are read again before listening, since they may change between construction
        // and the start of the effect.
        mutedState.value = player.volume == 0.0f
        enabledState.value = player.isCommandAvailable(Player.COMMAND_SET_VOLUME)

        player.listen {
            if (it.contains(Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                enabledState.value = player.isCommandAvailable(Player.COMMAND_SET_VOLUME)
            }

            if (it.contains(Player.EVENT_VOLUME_CHANGED)) {
                mutedState.value = player.volume == 0.0f
            }
        }
    }

    fun onClick() {
        // Any nonzero volume, such as 0.3, becomes 0, and from 0 it restores 1.0 rather than the
        // previous level.
        player.volume = if (player.volume == 0.0f) 1.0f else 0.0f
    }
}

@Composable
internal fun rememberToggleAudioButtonState(player: Player): ToggleAudioButtonState {
    val buttonState = remember(player) { ToggleAudioButtonState(player = player) }

    LaunchedEffect(player) {
        buttonState.observe()
    }

    return buttonState
}
