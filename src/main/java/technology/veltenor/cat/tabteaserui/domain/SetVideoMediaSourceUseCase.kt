package technology.veltenor.cat.tabteaserui.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.videoplayer.domain.SetMediaSourceUseCase
import technology.veltenor.cat.videoplayer.model.MediaSource

/**
 * Sets the media source on the video player.
 *
 * Invoke with a [String] containing the media source location.
 */
class SetVideoMediaSourceUseCase(
    private val setMediaSource: SetMediaSourceUseCase
) : SynchronousUseCase<String, Unit> {

    override fun invoke(input: String) {
        // The string is always wrapped as a stream source and passed through unchecked, including
        // when empty.
        val mediaSource = MediaSource.VideoStreamSource(input)
        setMediaSource(mediaSource)
    }
}
