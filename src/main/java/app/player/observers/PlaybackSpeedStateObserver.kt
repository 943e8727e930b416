/*
 * Suspends while the given playback-speed state observes its player, until the caller's coroutine
 * is cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.PlaybackSpeedState

@OptIn(UnstableApi::class)
suspend fun observePlaybackSpeedState(state: PlaybackSpeedState) {
    state.observe()
}
