/*
 * Models what the player loads: a stream URL with optional request headers, or no media.
 */
package technology.veltenor.cat.videoplayer.model

sealed class MediaSource {
    data class VideoStreamSource(
        val url: String,
        val authHeaders: Map<String, String> = emptyMap(),
    ) : MediaSource()

    data object None: MediaSource()
}
