/*
 * Converts the network response DTO into the domain GetDestinationsResponse, mapping each
 * destination and passing dmVersion through; absent lists stay null.
 */
@file:JvmName("GetDestinationsResponseDtoKt")

package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.GetDestinationsResponse

internal fun GetDestinationsResponseDto.toGetDestinationsResponse() = GetDestinationsResponse(
    destinations?.map {
        it.toDestination()
    },
    destinationUIds?.map {
        // Ids pass through unchanged; map only builds a new list.
        it
    },
    dmVersion
)
