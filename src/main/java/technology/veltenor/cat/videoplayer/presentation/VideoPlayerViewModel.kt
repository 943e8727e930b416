/*
 * Holds the video player's screen state and keeps it in step with two upstream streams. In init,
 * one collector maps each emitted PlayerConfig into the config and visual sub-states, and another
 * copies each emitted MediaSource into the state. Both collectors are started through
 * launchWhenActive. Player callbacks arrive through onPlayerStateChange, which forwards the
 * PlayerState to setPlayerState and then derives the isPlaying flag. Every update builds a copy of
 * the current state and passes it to setState.
 */
package technology.veltenor.cat.videoplayer.presentation

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.videoplayer.domain.ObserveMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerStateUseCase
import technology.veltenor.cat.videoplayer.model.MediaSource
import technology.veltenor.cat.videoplayer.model.PlayerConfig
import technology.veltenor.cat.videoplayer.model.PlayerState
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.videoplayer.model.ResizeMode

class VideoPlayerViewModel internal constructor(
    private val setPlayerState: SetPlayerStateUseCase,
    observePlayerConfig: ObservePlayerConfigUseCase,
    observeMediaSource: ObserveMediaSourceUseCase,
) : StatefulViewModel<VideoPlayerViewModel.State>(
    initialState = VideoPlayerViewModel.State()
) {

    /**
     * These defaults hold until the first emissions arrive: no media source, autoplay, looping and
     * audio on, controls hidden, Fit resizing, and not playing.
     */
    data class State(
        val mediaSource: MediaSource = MediaSource.None,
        val playerConfig: PlayerConfigState = PlayerConfigState(),
        val playerVisual: PlayerVisualState = PlayerVisualState(),
        val isPlaying: Boolean = false
    ) : ViewModelState {

        data class PlayerConfigState(
            val startAutoPlay: Boolean = true,
            val playInLoop: Boolean = true,
            val playAudioTrack: Boolean = true,
            val locale: String? = null
        )

        data class PlayerVisualState(
            val showControls: Boolean = false,
            val resizeMode: ResizeMode = ResizeMode.Fit
        )
    }

    init {
        launchWhenActive {
            observePlayerConfig().collect { playerConfig ->
                applyToState(playerConfig)
            }
        }

        launchWhenActive {
            observeMediaSource().collect { mediaSource ->
                applyToState(mediaSource)
            }
        }
    }

    /**
     * Both sub-states are rebuilt from the config on each emission, so a new emission overwrites
     * all earlier config and visual values. The mediaSource and isPlaying values are kept from the
     * current state.
     */
    internal fun applyToState(playerConfig: PlayerConfig) {
        setState(
            state.copy(
                playerConfig = State.PlayerConfigState(
                    startAutoPlay = playerConfig.startAutoPlay,
                    playInLoop = playerConfig.playInLoop,
                    playAudioTrack = playerConfig.playAudioTrack,
                    locale = playerConfig.locale
                ),
                playerVisual = State.PlayerVisualState(
                    showControls = playerConfig.showControls,
                    resizeMode = playerConfig.resizeMode
                )
            )
        )
    }

    internal fun applyToState(mediaSource: MediaSource) {
        setState(state.copy(mediaSource = mediaSource))
    }

    fun onPlayerStateChange(playerState: PlayerState) {
        Logger.d("VideoPlayerViewModel") { "PlayerState updated: $playerState" }

        // Every state is forwarded to the use case, including states that leave isPlaying
        // unchanged.
        setPlayerState(playerState)

        // Ready counts as playing, just like Playing. Every other state, including Error, yields
        // false. The when has no else branch, so a new PlayerState subtype will need a branch
        // here.
        val isPlaying = when (playerState) {
            is PlayerState.Preparing -> false
            is PlayerState.Ready -> true
            is PlayerState.Playing -> true
            is PlayerState.Stopped -> false
            is PlayerState.Ended -> false
            is PlayerState.Idle -> false
            is PlayerState.Error -> false
        }

        setState(state.copy(isPlaying = isPlaying))
    }
}
