/*
 * Maps each emitted PlayerState onto the preview view model's isVideoReady flag, copying every
 * other state field unchanged.
 */
package technology.veltenor.cat.tabteaserui.presentation

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.videoplayer.model.PlayerState

class VideoReadyCollector(private val viewModel: VideoPreviewViewModel) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        viewModel.state = viewModel.state.copy(
            isVideoReady = value.isAtLeast(PlayerState.Ready)
        )
    }
}
