/*
 * Models a purchase-option term that is not a subscription, as a serializable variant of the term
 * type tagged NonSubscriptionTerm; unit is required, while a missing runtime decodes as null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key named here is termTypeV2, while the V1 variant, which has the same serial
 * name, uses termType.
 */
@Suppress("ktlint")
@Serializable
@SerialName("NonSubscriptionTerm")
@JsonClassDiscriminator("termTypeV2")
public data class ArticleInfoPurchaseOptionNonSubscriptionTermDto(
    val unit: technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto,
    val runtime: Int? = null,
) : technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionTermDto
