/*
 * Suspends while the given previous-button state observes its player, until the caller's coroutine
 * is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.PreviousButtonState

@OptIn(UnstableApi::class)
suspend fun observePreviousButtonState(state: PreviousButtonState) {
    state.observe()
}
