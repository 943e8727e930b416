/*
 * Converts a network GuidanceDestinationDto into the GuidanceDestination model, copying plain
 * fields across and passing each nested DTO through its own conversion.
 */
@file:JvmName("GuidanceDestinationDtoKt")

package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.GuidanceDestination

/**
 * Each nested conversion sits behind a safe call, so a null in the DTO stays null in the model.
 */
@ExperimentalUnsignedTypes
internal fun GuidanceDestinationDto.toGuidanceDestination() =
    GuidanceDestination(
        welteTroUid = this.welteTroUid,
        entryFlags = this.entryFlags?.toEntryFlags(),
        locationTokens = this.locationTokens?.toLocationTokens(),
        metaTokens = this.metaTokens?.toMetaTokens(),
        tokens = this.tokens?.toTokens(),
        googleReference = this.googleReference?.toGoogleReference(),
        isFromOnlineSearch = this.isFromOnlineSearch,
        isUserCreated = this.isUserCreated,
        reached = this.reached,
        telephoneNumbers = this.telephoneNumbers,
        type = this.type?.toEntryType(),
        uid = this.uid,
        vwPoiReference = this.vwPoiReference?.toVwPoiReference()
    )
