package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.utils.TimeMeasurementSecondsSerializer
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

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
