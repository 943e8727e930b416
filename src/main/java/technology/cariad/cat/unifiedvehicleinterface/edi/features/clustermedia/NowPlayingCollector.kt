/*
 * Collects now-playing responses from a flow and publishes the first item of each as the
 * now-playing state of clusterMedia. A null response, or one whose full list is empty, is dropped
 * and the earlier published value stays. Each non-null response is logged at verbose level, with
 * owner used only as the log's source class. Its first item is converted into an
 * EDIClusterMediaNowPlaying and stored in mutableNowPlaying as Available.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.cariad.cat.unifiedvehicleinterface.api.availability.getAvailable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMNowPlayingsResponse

class NowPlayingCollector(
    private val owner: EDIClusterMedia,
    private val clusterMedia: EDIClusterMedia
) : FlowCollector<CMNowPlayingsResponse?> {
    override suspend fun emit(value: CMNowPlayingsResponse?) {
        value ?: return
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Now playing response: $value" },
                null,
                owner.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Only the first entry of the full list is published as the current now-playing item.
        val itemInfo = value.full.dataList.firstOrNull() ?: return
        // The app is found by matching the item's active app id against clusterMedia's currently
        // available apps. It is null when the apps are not available or none matches. A null
        // supportsSkiptoQueueItem counts as false. artDetails is null when the item has no image
        // or the image has no text.
        val nowPlaying = clusterMedia.EDIClusterMediaNowPlaying(
            id = itemInfo.id,
            name = itemInfo.name,
            uri = itemInfo.uri,
            app = clusterMedia.apps
                .getAvailable()
                ?.firstOrNull { clApp ->
                    clApp.id == itemInfo.activeApp.id
                },
            displayTitle = itemInfo.displayTitle,
            title = itemInfo.title,
            album = itemInfo.album,
            artist = itemInfo.artist,
            genre = itemInfo.genre,
            duration = itemInfo.duration,
            shuffleMode = itemInfo.shuffleMode.toShuffleMode(),
            repeatMode = itemInfo.repeatMode.toRepeatMode(),
            supportsSkipToQueueItem = itemInfo.supportsSkiptoQueueItem == true,
            radioData = itemInfo
                .radioData
                ?.toRadioData(),
            artDetails = itemInfo.image?.text?.let { text ->
                EDIClusterMedia.AlbumArtDetails(text)
            },
            activeQueueIndex = itemInfo.activeQueueIndex
        )
        // Overwrites the previous now-playing value, and this collector never sets it back to
        // unavailable.
        clusterMedia.mutableNowPlaying.value = Availability.Available(nowPlaying)
    }
}
