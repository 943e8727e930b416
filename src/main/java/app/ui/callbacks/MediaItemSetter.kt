/*
 * Sets an ExoPlayer's media item to start at position milliseconds, or clears all media items when
 * mediaItem is null, as a suspend step run with a coroutine scope.
 */
package app.ui.callbacks

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class MediaItemSetter(
    val mediaItem: MediaItem?,
    val player: ExoPlayer,
    val position: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mediaItem == null) {
            player.clearMediaItems()
        } else {
            player.setMediaItem(mediaItem, position)
        }
    }
}
