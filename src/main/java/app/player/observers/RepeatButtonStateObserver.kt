/*
 * Suspends while the given repeat-button state observes its player, until the caller's coroutine
 * is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.RepeatButtonState

@OptIn(UnstableApi::class)
suspend fun observeRepeatButtonState(state: RepeatButtonState) {
    state.observe()
}
