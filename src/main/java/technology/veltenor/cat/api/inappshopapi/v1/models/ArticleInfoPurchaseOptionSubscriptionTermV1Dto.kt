/*
 * Models the V1 subscription purchase term: a serializable value holding a V1 renewal period and
 * V1 cancellation policy, as one kind of ArticleInfoPurchaseOptionTermV1Dto.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Shares the SubscriptionTerm name with the non-V1 term but sits under a separate interface and
 * names termType rather than termTypeV2 as discriminator.
 */
@Serializable
@SerialName("SubscriptionTerm")
@JsonClassDiscriminator("termType")
data class ArticleInfoPurchaseOptionSubscriptionTermV1Dto(
    val renewalPeriod: ArticleInfoPurchaseOptionSubscriptionTermV1DtoRenewalPeriodDto,
    val cancellationPolicy: ArticleInfoPurchaseOptionSubscriptionTermV1DtoCancellationPolicyDto,
): ArticleInfoPurchaseOptionTermV1Dto
