/*
 * Holds one now-playing snapshot of the cluster media state, decoded from JSON with
 * kotlinx.serialization and exposed as a DataObject through its id, name and uri.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Unknown JSON keys are skipped rather than rejected. Properties with a default may be missing
 * from the input and become null. Properties without one, such as displayTitle, duration or
 * trackNumber, must be present or decoding throws.
 */
@Serializable @JsonIgnoreUnknownKeys
data class CMNowPlaying(
    override val id: String,
    override val name: String,
    override val uri: String,
    val activeApp: CMActiveApp,
    val activeAppComponentName: CMComponentNameType,
    val activeAppIcon: CMImageDataType,
    val activeAppIndex: String,
    val activeAppName: String,
    val activeAppState: CMActiveAppStateEnum,
    val activeAppType: CMAppTypeEnum,
    val activeQueueIndex: Long? = null,
    val album: String? = null,
    val albumArtist: String? = null,
    val artist: String? = null,
    val compilation: String? = null,
    val composer: String? = null,
    val displayDescription: String? = null,
    val displaySubtitle: String? = null,
    val displayTitle: String,
    val downloadStatus: CMDownloadStatusEnum? = null,
    val duration: Long,
    val genre: String? = null,
    val image: CMImageDataType? = null,
    val mediaId: String? = null,
    val numberOfTracks: Int,
    val queueTitle: String? = null,
    val radioData: CMRadioDataType? = null,
    val rating: String,
    val recommendedMetaData: String? = null,
    val repeatMode: CMRepeatModeEnum,
    val shuffleMode: CMShuffleModeEnum,
    val supportsSkiptoQueueItem: Boolean? = null,
    val title: String? = null,
    val trackNumber: Int,
    val userRating: String
) : DataObject {

    /**
     * Joins the display title and the enum's own text with " - ", so a displayTitle of "Intro"
     * yields "Intro - " followed by the activeAppType text.
     */
    override fun toString(): String {
        return "$displayTitle - $activeAppType"
    }
}
