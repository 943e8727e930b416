/*
 * Two full-screen sample composables for VideoPreviewScreen. Each builds a VideoPreviewScreenState
 * through its update methods, and that state API needs the ExperimentalVideoApi opt-in.
 */
package technology.cariad.cat.tabteaserui.system

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a title and subtitle while the video content is buffering.
 */
val videoPreviewScreenLambda: @Composable () -> Unit = {
    VideoPreviewScreen(
        modifier = Modifier.fillMaxSize(),
        videoPreviewScreenState = @OptIn(ExperimentalVideoApi::class) VideoPreviewScreenState().apply {
            updateTitle(title = "title")
            updateSubtitle(subtitle = "subtitle")
            updateVideoContent(videoContent = @OptIn(ExperimentalVideoApi::class) VideoPreviewScreenState.VideoContent.Buffering)
        }
    )
}

/**
 * Sets no title or subtitle and shows the video surface, with both the close and expand icons made
 * visible.
 */
val videoPreviewScreenAltLambda: @Composable () -> Unit = {
    VideoPreviewScreen(
        modifier = Modifier.fillMaxSize(),
        videoPreviewScreenState = @OptIn(ExperimentalVideoApi::class) VideoPreviewScreenState().apply {
            updateVideoContent(videoContent = @OptIn(ExperimentalVideoApi::class) VideoPreviewScreenState.VideoContent.VideoSurface)
            updateCloseIconVisible(visible = true)
            updateExpandIconVisible(visible = true)
        }
    )
}
