/*
 * Suspends while the given seek-forward button state observes its player, until the caller's
 * coroutine is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.SeekForwardButtonState

@OptIn(UnstableApi::class)
suspend fun observeSeekForwardButtonState(state: SeekForwardButtonState) {
    state.observe()
}
