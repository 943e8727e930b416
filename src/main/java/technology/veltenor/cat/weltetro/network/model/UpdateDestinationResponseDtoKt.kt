/*
 * Maps the update response body to a DestinationResponse, carrying its dmVersion over unchanged.
 */
@file:JvmName("UpdateDestinationResponseDtoKt")

package technology.veltenor.cat.weltetro.network.model

internal fun UpdateDestinationResponseDto.toDestinationResponse() =
    DestinationResponse(dmVersion)
