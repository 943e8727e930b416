package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Request a full article description
 */
@Serializable
public data class GetExtendedArticleRequestV1Dto(
    /**
     * The configuration token of the requested article, if any
     */
    public val configurationToken: kotlin.String? = null
)
