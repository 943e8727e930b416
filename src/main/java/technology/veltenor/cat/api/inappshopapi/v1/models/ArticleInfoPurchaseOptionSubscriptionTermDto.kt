/*
 * Models a subscription purchase term as a serializable value holding a renewal period and a
 * cancellation policy, as one kind of ArticleInfoPurchaseOptionTermDto.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When encoded as its interface type, the name SubscriptionTerm identifies this subtype in the
 * JSON, so changing it changes which payloads decode here.
 */
@Serializable
@SerialName("SubscriptionTerm")
@JsonClassDiscriminator("termTypeV2")
data class ArticleInfoPurchaseOptionSubscriptionTermDto(
    val renewalPeriod: ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto,
    val cancellationPolicy: ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto,
): ArticleInfoPurchaseOptionTermDto
