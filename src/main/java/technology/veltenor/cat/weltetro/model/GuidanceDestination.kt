/*
 * Defines the serializable destination entry held by a guidance and converts it two ways: into a
 * Destination for local use, and into a GuidanceDestinationDto for the network layer. The
 * Destination conversion stamps every timestamp with the current time and fills the remaining
 * parameters with fixed defaults. The DTO conversion copies every field except manualChargingTime
 * and hands nested types to their own DTO extensions.
 */
package technology.veltenor.cat.weltetro.model

import java.time.LocalDateTime

import technology.veltenor.cat.weltetro.network.model.GuidanceDestinationDto
import technology.veltenor.cat.weltetro.network.model.voya.toGoogleReferenceDto
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.utils.TimeMeasurementSecondsSerializer
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

/**
 * Destination.uid is filled from welteTroUid, not from uid. The fields uid, isUserCreated,
 * reached, telephoneNumbers and manualChargingTime are dropped. Each LocalDateTime.now() call is
 * separate, so the three times can differ slightly, and converting the same entry twice gives
 * different timestamps.
 */
fun GuidanceDestination.toDestination(): Destination {

    // The unnamed null and seven false arguments are positional. They fill the parameters between
    // lastUsedTime and isFromOnlineSearch, and between isFromOnlineSearch and locationTokens, in
    // declaration order, so reordering Destination's parameters silently changes their meaning.
    return Destination(
        lastModifiedTime = LocalDateTime.now(),
        entryFlags = entryFlags,
        type = type,
        uid = welteTroUid,
        googleReference = googleReference,
        vwPoiReference = vwPoiReference,
        createTime = LocalDateTime.now(),
        lastUsedTime = LocalDateTime.now(),
        null,
        isFromOnlineSearch = isFromOnlineSearch,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        locationTokens = locationTokens,
        metaTokens = metaTokens,
        tokens = tokens
    )
}

/**
 * Each nested value goes through a safe call, so a null field stays null instead of throwing. For
 * example, a default GuidanceDestination() produces a DTO with every field null.
 */
fun GuidanceDestination.toGuidanceDestinationDto(): GuidanceDestinationDto {
    // manualChargingTime has no argument here, so a charging time set on the entry is not present
    // in the DTO.
    return GuidanceDestinationDto(
        welteTroUid = this.welteTroUid,
        entryFlags = this.entryFlags?.toEntryFlagsDto(),
        locationTokens = this.locationTokens?.toLocationTokensDto(),
        metaTokens = this.metaTokens?.toMetaTokensDto(),
        tokens = this.tokens?.toTokensDto(),
        googleReference = this.googleReference?.toGoogleReferenceDto(),
        isFromOnlineSearch = this.isFromOnlineSearch,
        isUserCreated = this.isUserCreated,
        reached = this.reached,
        telephoneNumbers = this.telephoneNumbers,
        type = this.type?.toEntryTypeDto(),
        uid = this.uid,
        vwPoiReference = this.vwPoiReference?.toVwPoiReferenceDto()
    )
}

/**
 * Guidance destination model.
 *
 * @property manualChargingTime The manual charging time of the destination.
 */
@Serializable
data class GuidanceDestination(
    val welteTroUid: String? = null,
    val entryFlags: Destination.EntryFlags? = null,
    val locationTokens: Destination.LocationTokens? = null,
    val metaTokens: Destination.MetaTokens? = null,
    val tokens: Destination.Tokens? = null,
    val googleReference: GoogleReference? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isUserCreated: Boolean? = null,
    val reached: Boolean? = null,
    val telephoneNumbers: List<String>? = null,
    @Serializable(with = Destination.EntryTypeSerializer::class)
    val type: Destination.EntryType? = null,
    val uid: String? = null,
    val vwPoiReference: VWPoiReference? = null,
    @Serializable(with = TimeMeasurementSecondsSerializer::class)
    val manualChargingTime: TimeMeasurement = TimeMeasurement(0.0, TimeUnit.SECOND)
)
