/*
 * Same shape as the non-V1 term: a serializable non-subscription variant of the V1 term type, with
 * a required unit and a runtime that decodes as null when absent.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key here is termType; apart from it, this class differs from the non-V1 one
 * only in its unit type and parent type.
 */
@Suppress("ktlint")
@Serializable
@SerialName("NonSubscriptionTerm")
@JsonClassDiscriminator("termType")
public data class ArticleInfoPurchaseOptionNonSubscriptionTermV1Dto(
    val unit: technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermV1DtoUnitDto,
    val runtime: Int? = null,
) : technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionTermV1Dto
