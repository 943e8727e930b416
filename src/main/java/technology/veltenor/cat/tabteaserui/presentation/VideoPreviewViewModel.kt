/*
 * Runs the video preview screen. In one launchWhenActive block it loads the video teaser, applies
 * a preview player config, copies the teaser's texts and thumbnail into state and sets the main
 * video URL as media source. A second block sends player states through VideoReadyCollector, which
 * updates isVideoReady. Back tracks the dismissal and clears the stored teaser. The video action
 * tracks the click and navigates to VideoPlayer.
 */
package technology.veltenor.cat.tabteaserui.presentation

import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.norsalia.model.VideoTeaser
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.model.VideoPlayer
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase
import technology.veltenor.cat.videoplayer.model.PlayerConfig
import technology.veltenor.cat.videoplayer.model.ResizeMode

class VideoPreviewViewModel (
    private val navigate: NavigateUseCase,
    private val setVideoTeaser: SetVideoTeaserUseCase,
    private val getCurrentTime: GetCurrentTimeUseCase,
    loadVideoNorsaLia: LoadVideoTeaserUseCase,
    setPlayerConfig: SetPlayerConfigUseCase,
    setVideoMediaSource: SetVideoMediaSourceUseCase,
    observePlayerState: ObservePlayerStateUseCase,
    drawableResource: DrawableResource,
) : StatefulViewModel<VideoPreviewViewModel.State>(State(drawableResource = drawableResource)) {

    /**
     * Texts default to empty strings and thumbnailUrl to null until a teaser loads; isVideoReady
     * stays false until a player state satisfies isAtLeast(PlayerState.Ready).
     */
    data class State(
        val isVideoReady: Boolean = false,
        val headline: String = "",
        val description: String = "",
        val thumbnailUrl: String? = null,
        val mainVideoButtonText: String = "",
        val drawableResource: DrawableResource,
        val norsaLia: NorsaLia = NorsaLia.Empty,
    ) : ViewModelState

    init {
        launchWhenActive {
            // Unlike VideoPlayerViewModel, a null load leaves the default state in place and does
            // not navigate back; a non-video action makes the cast throw ClassCastException.
            loadVideoNorsaLia()?.let { videoNorsaLia ->
                val videoTeaser = (videoNorsaLia.action as NorsaLia.Action.Video).content
                setPlayerConfig(createVideoPreviewConfig())
                // The state is filled before the media source is set.
                applyToState(videoTeaser, videoNorsaLia)
                setVideoMediaSource(videoTeaser.mainVideoContentUrl)
            }
        }

        launchWhenActive {
            // Every emission overwrites only isVideoReady, leaving the teaser fields untouched.
            observePlayerState().collect(VideoReadyCollector(this@VideoPreviewViewModel))
        }
    }

    /**
     * The thumbnail comes from previewFallbackImageUrl, and the teaser itself is stored so that
     * onBack and onVideo can track against it.
     */
    private fun applyToState(videoTeaser: VideoTeaser, norsaLia: NorsaLia.Teaser) {
        state = state.copy(
            headline = videoTeaser.headline,
            description = videoTeaser.description,
            thumbnailUrl = videoTeaser.previewFallbackImageUrl,
            mainVideoButtonText = videoTeaser.mainVideoButtonText,
            norsaLia = norsaLia
        )
    }

    /**
     * Positional arguments follow PlayerConfig's constructor order and end with ResizeMode.Zoom.
     */
    private fun createVideoPreviewConfig(): PlayerConfig =
        PlayerConfig(true, true, false, false, ResizeMode.Zoom)

    fun onBack() {
        // Tracking is skipped whenever the state holds no NorsaLia.Teaser.
        with(state.norsaLia as? NorsaLia.Teaser) {
            this?.let {
                it.trackVideoPreviewDismissedAction(
                    currentTime = getCurrentTime()
                )
            }
        }

        // The teaser is cleared after tracking, while state.norsaLia is still readable; this
        // method itself never calls navigate.
        setVideoTeaser(null)
    }

    fun onVideo() {
        with(state.norsaLia as? NorsaLia.Teaser) {
            this?.let {
                // The click is tracked before navigation; VideoPlayerViewModel then loads the
                // teaser again through its own LoadVideoTeaserUseCase.
                it.trackVideoPlayerClickedAction(
                    currentTime = getCurrentTime()
                )
            }
        }

        navigate(VideoPlayer)
    }
}
