/*
 * Suspends while the given next-button state observes its player, until the caller's coroutine is
 * cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.NextButtonState

@OptIn(UnstableApi::class)
suspend fun observeNextButtonState(state: NextButtonState) {
    state.observe()
}
