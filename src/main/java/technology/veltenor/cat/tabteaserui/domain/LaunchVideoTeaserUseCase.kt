package technology.veltenor.cat.tabteaserui.domain

import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.tabteaserui.model.VideoPreview
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

/**
 * Processes a user requesting to view the video teaser.
 *
 * Navigates to [VideoPreview].
 * Invoke with [Unit].
 */
class LaunchVideoTeaserUseCase(
    private val navigate: NavigateUseCase,
) : SynchronousUseCase<Unit, Unit> {
    /**
     * The input is ignored; each call issues one navigation request to VideoPreview.
     */
    override fun invoke(input: Unit) {
        navigate(VideoPreview)
    }
}
