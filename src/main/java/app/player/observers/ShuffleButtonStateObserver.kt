/*
 * Suspends while the given shuffle-button state observes its player, until the caller's coroutine
 * is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.ShuffleButtonState

@OptIn(UnstableApi::class)
suspend fun observeShuffleButtonState(state: ShuffleButtonState) {
    state.observe()
}
