@file:JvmName("DestinationDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Missing boolean flags become false, except isFromOnlineSearch, which keeps null.
 * isPoiCall is always false here. Nested objects are mapped only when present,
 * otherwise null.
 */
fun DestinationDto.toDestination(): Destination = Destination(
    createTime = createTime,
    entryFlags = entryFlags?.toEntryFlags(),
    type = type?.toEntryType(),
    uid = uid,
    googleReference = googleReference?.toGoogleReference(),
    vwPoiReference = vwPoiReference?.toVwPoiReference(),
    lastModifiedTime = lastModifiedTime,
    lastUsedTime = lastUsedTime,
    attributes = attributes?.toAttributes(),
    isFromOnlineSearch = isFromOnlineSearch,
    isHistory = isHistory ?: false,
    isReceivedDestination = isReceivedDestination ?: false,
    isFavorite = isFavorite ?: false,
    isHomeDestination = isHomeDestination ?: false,
    isBusinessDestination = isBusinessDestination ?: false,
    isPoiCall = false,
    isContact = isContact ?: false,
    locationTokens = locationTokens?.toLocationTokens(),
    metaTokens = metaTokens?.toMetaTokens(),
    tokens = tokens?.toTokens()
)
