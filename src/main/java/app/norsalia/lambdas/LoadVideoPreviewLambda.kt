/*
 * Loads the video teaser and prepares the preview player from it. The view model's preview config
 * is applied first, then the teaser's video content is copied into view state, and last its
 * preview URL is set as the media source. With no teaser, the view model navigates back instead.
 */
package app.norsalia.lambdas

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase

public class LoadVideoPreviewLambda(
    val loadVideoTeaserUseCase: LoadVideoTeaserUseCase,
    val setPlayerConfigUseCase: SetPlayerConfigUseCase,
    val viewModel: VideoPreviewViewModel,
    val setVideoMediaSourceUseCase: SetVideoMediaSourceUseCase) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val teaser = loadVideoTeaserUseCase()
        when {
            teaser != null -> {
                // From here on, the teaser's action must be a video action, because the cast below
                // throws for any other type.
                setPlayerConfigUseCase(viewModel.createVideoPreviewConfig())
                (teaser.action as NorsaLia.Action.Video).content.also { content ->
                    viewModel.applyToState(content, teaser)

                    setVideoMediaSourceUseCase(
                        content.previewVideoContentUrl)
                }
            }
            else -> viewModel.onBack()
        }
    }
}
