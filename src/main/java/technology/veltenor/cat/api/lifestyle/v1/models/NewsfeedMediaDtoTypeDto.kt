package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class NewsfeedMediaDtoTypeDto(val value: kotlin.String) {
    @SerialName(value = "IMAGE") IMAGE("IMAGE"),
    @SerialName(value = "VIDEO") VIDEO("VIDEO");
}
