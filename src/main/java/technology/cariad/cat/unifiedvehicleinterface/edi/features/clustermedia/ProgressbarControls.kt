/*
 * Gives playback progress for the now-playing feature by delegating to EDIClusterMedia: position
 * reads come from its mutablePlayPosition as a read-only StateFlow, and seeks go through
 * seekToPosition.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia

import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features

internal class ProgressbarControls(private val media: EDIClusterMedia) : Features.Feature.ClusterMedia.NowPlaying.Playback.Progress {
    override val currentPosition: Flow<Long>
        get() = media.mutablePlayPosition.asStateFlow()

    override suspend fun seekTo(position: Long): Result<Unit> {
        return media.seekToPosition(position)
    }
}
