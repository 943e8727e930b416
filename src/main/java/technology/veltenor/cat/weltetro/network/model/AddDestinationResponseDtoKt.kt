/*
 * Converts the add-destination reply DTO into a DestinationResponse.
 */
@file:JvmName("AddDestinationResponseDtoKt")

package technology.veltenor.cat.weltetro.network.model

internal fun AddDestinationResponseDto.toDestinationResponse(): DestinationResponse {
    // The arguments are positional, dmVersion first and then uid.
    return DestinationResponse(
        this.dmVersion,
        uid
    )
}
