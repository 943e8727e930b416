/*
 * Suspends while the given play/pause button state observes its player, until the caller's
 * coroutine is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.PlayPauseButtonState

@OptIn(UnstableApi::class)
suspend fun observePlayPauseButtonState(state: PlayPauseButtonState) {
    state.observe()
}
