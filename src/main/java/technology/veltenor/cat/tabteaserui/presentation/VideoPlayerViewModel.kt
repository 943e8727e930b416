/*
 * Runs the video player screen. On creation it loads the video teaser, turns on autoplay with
 * controls, stores the teaser in state and passes its main video URL to the player. If nothing
 * loads, it navigates back instead. Position callbacks keep the furthest whole second reached, and
 * dismissal tracking reports that value.
 */
package technology.veltenor.cat.tabteaserui.presentation

import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase
import technology.veltenor.cat.videoplayer.model.PlayerConfig

/**
 * The initial state holds only the icons from drawableResource; norsaLia stays NorsaLia.Empty
 * until init replaces it.
 */
class VideoPlayerViewModel(
    private val navigate: NavigateUseCase,
    private val getCurrentTime: GetCurrentTimeUseCase,
    setPlayerConfig: SetPlayerConfigUseCase,
    loadVideoNorsaLia: LoadVideoTeaserUseCase,
    setVideoMediaSource: SetVideoMediaSourceUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<VideoPlayerViewModel.State>(State(drawableResource.icons)) {

    // Furthest playback position reached so far, kept in whole seconds
    private var maxPositionInMs: Long = 0

    data class State(
        val icons: DrawableResource.Icons,
        val norsaLia: NorsaLia = NorsaLia.Empty
    ) : ViewModelState

    init {
        // When loadVideoNorsaLia returns null, all setup is skipped and onBack runs, so the state
        // keeps NorsaLia.Empty.
        loadVideoNorsaLia()?.let { videoNorsaLia ->
            setPlayerConfig(
                PlayerConfig(
                    startAutoPlay = true,
                    showControls = true
                )
            )

            // The cast throws ClassCastException when the loaded teaser's action is not
            // NorsaLia.Action.Video; by then setPlayerConfig has already been applied.
            val videoAction = videoNorsaLia.action as NorsaLia.Action.Video
            state = state.copy(norsaLia = videoNorsaLia)
            // The media source is set last, after the player config and the state update.
            setVideoMediaSource(videoAction.content.mainVideoContentUrl)
        } ?: run {
            onBack()
        }
    }

    fun onBack() {
        navigate(Back)
    }

    /**
     * Reports only when the state holds a NorsaLia.Teaser; the position sent is the furthest whole
     * second reached, not the current one.
     */
    fun onTrackDismissAction() {
        (state.norsaLia as? NorsaLia.Teaser)?.let { norsaLia ->
            norsaLia.trackVideoPlayerDismissedAction(
                currentTime = getCurrentTime(),
                position = maxPositionInMs
            )
        }
    }

    /**
     * Example: 4,999 ms becomes 4 s, and a stored 7 stays 7, so seeking backwards never lowers the
     * value; negative input cannot drop it below the starting 0.
     */
    fun onTrackPositionChanged(positionInMs: Long) {
        maxPositionInMs = max(maxPositionInMs, positionInMs.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds)
    }
}
