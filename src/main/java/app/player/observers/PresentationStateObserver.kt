/*
 * Suspends while the given presentation state observes, passing null as its only argument, until
 * cancelled.
 */
package app.player.observers

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.state.PresentationState

@OptIn(UnstableApi::class)
suspend fun observePresentationState(state: PresentationState) {
    state.observe(null)
}
