/*
 * Suspends while the given seek-back button state observes its player, until the caller's
 * coroutine is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.SeekBackButtonState

@OptIn(UnstableApi::class)
suspend fun observeSeekBackButtonState(state: SeekBackButtonState) {
    state.observe()
}
