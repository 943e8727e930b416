/*
 * Maps the DTO to a DestinationResponse by copying its only field, dmVersion.
 */
@file:JvmName("DeleteDestinationResponseDtoKt")

package technology.veltenor.cat.weltetro.network.model

fun DeleteDestinationResponseDto.toDestinationResponse(): DestinationResponse =
    DestinationResponse(
        dmVersion = this.dmVersion,
    )
