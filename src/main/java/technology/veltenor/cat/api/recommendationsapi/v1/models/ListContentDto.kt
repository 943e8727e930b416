package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * List of items.
 */
@Serializable
@SerialName("ListContent")
@JsonClassDiscriminator("content_type")
public data class ListContentDto(

    @SerialName(value = "style")
    val style: ListContentDtoStyleDto,

    @SerialName(value = "items")
    val items: List<String>

) : TeaserContentDto
