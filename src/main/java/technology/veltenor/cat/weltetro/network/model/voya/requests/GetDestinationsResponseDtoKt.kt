/*
 * Converts a decoded destinations response into GetDestinationsResponse, mapping each entry
 * through toDestination.
 */
package technology.veltenor.cat.weltetro.network.model.voya.requests

import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.network.model.voya.toDestination

internal fun GetDestinationsResponseDto.toGetDestinationsResponse(): GetDestinationsResponse {
    // Absent lists stay null, while a missing dmVersion becomes an empty string.
    return GetDestinationsResponse(
        destinations?.map { it.toDestination() },
        destinationUids?.map { it },
        dmVersion ?: ""
    )
}
