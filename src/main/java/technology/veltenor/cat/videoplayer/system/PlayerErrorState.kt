/*
 * Mirrors a Player's current error and whether it can be prepared into Compose state, so
 * composables recompose when either changes. rememberPlayerErrorState keeps one PlayerErrorState
 * per player and starts observe in a LaunchedEffect keyed on the same player. When the player
 * changes or leaves composition, the effect's coroutine is cancelled and observe stops listening.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.listen

class PlayerErrorState(private val player: Player) {

    /**
     * Seeded from the player at construction so the first composition already has a value before
     * observe runs.
     */
    internal val retryEnabledState: MutableState<Boolean> = mutableStateOf(
        value = player.isCommandAvailable(Player.COMMAND_PREPARE)
    )

    internal val errorState: MutableState<PlaybackException?> = mutableStateOf(
        value = player.playerError
    )

    val error: PlaybackException?
        get() = errorState.value

    val isRetryEnabled: Boolean
        get() = retryEnabledState.value

    internal suspend fun observe() {
        // Re-read here because the player may have changed between construction and the moment the
        // effect starts.
        errorState.value = player.playerError
        retryEnabledState.value = player.isCommandAvailable(Player.COMMAND_PREPARE)
        // listen suspends for as long as the coroutine is active, so observe only returns by
        // cancellation.
        player.listen { events ->
            if (events.containsAny(
                    Player.EVENT_PLAYER_ERROR,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )
            ) {
                errorState.value = player.playerError
                retryEnabledState.value = player.isCommandAvailable(Player.COMMAND_PREPARE)
            }
        }
    }

    fun onRetry() {
        // Preparing again lets the player retry the current media after an error.
        player.prepare()
    }
}

@Composable
fun rememberPlayerErrorState(
    player: Player,
) = remember(player) {
    PlayerErrorState(player = player)
}.also { state ->
    LaunchedEffect(player) {
        state.observe()
    }
}
