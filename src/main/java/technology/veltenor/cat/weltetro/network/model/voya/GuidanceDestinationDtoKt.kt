/*
 * Converts a guidance destination transfer object into the domain GuidanceDestination. Scalar
 * fields pass through, and nested objects go through their own converters, staying null when
 * absent.
 */
@file:JvmName("GuidanceDestinationDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.GuidanceDestination
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

internal fun GuidanceDestinationDto.toGuidanceDestination(): GuidanceDestination {
    // Arguments are positional, so their order must match the GuidanceDestination constructor,
    // since swapped same-typed values would still compile. The manual charging time is read as
    // seconds, so 90 becomes a 90-second TimeMeasurement.
    return GuidanceDestination(
        welteTroUid,
        entryFlags?.toEntryFlags(),
        locationTokens?.toLocationTokens(),
        metaTokens?.toMetaTokens(),
        tokens?.toTokens(),
        googleReference?.toGoogleReference(),
        isFromOnlineSearch,
        isUserCreated,
        reached,
        telephoneNumbers,
        type?.toEntryType(),
        uid,
        vwPoiReference?.toVwPoiReference(),
        TimeMeasurement(manualChargingTime.toDouble(), TimeUnit.SECOND)
    )
}
