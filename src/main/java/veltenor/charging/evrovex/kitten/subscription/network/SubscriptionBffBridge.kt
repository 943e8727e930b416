/*
 * Exposes the subscription endpoints to callers as Result values instead of raw network responses.
 * Each method forwards its arguments unchanged to one matching SubscriptionService call and passes
 * the returned NetworkResponse through toResult. The class holds no state of its own, and its
 * methods can be called in any order.
 */
package veltenor.charging.evrovex.kitten.subscription.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import java.io.File

/**
 * The injected service is the only collaborator, and every method is a one-line delegation to it.
 */
class SubscriptionBffBridge(
    private val subscriptionService: SubscriptionService
) {

    suspend fun getSubscriptionOverview(vin: String?): Result<SubscriptionOverviewResponse> =
        subscriptionService.getActiveSubscription(vin).toResult()

    suspend fun initSubscription(vin: String?): Result<SubscriptionInitResponse> =
        subscriptionService.initSubscription(vin).toResult()

    suspend fun initSubscriptionUpgradeOrFollowUp(vin: String?): Result<SubscriptionUpgradeInitResponse> =
        subscriptionService.initSubscriptionUpgradeOrFollowUp(vin).toResult()

    /**
     * No return type is declared, so it is inferred from toResult applied to the service's
     * NetworkResponse with a Unit success type.
     */
    suspend fun completeSubscription(
        completeSubscriptionRequest: SubscriptionCompleteRequest
    ) = subscriptionService.completeSubscription(completeSubscriptionRequest).toResult()

    /**
     * The return type is inferred here as well, this time from a response whose success body is a
     * SubscriptionOverviewResponse.
     */
    suspend fun completeSubscriptionUpgradeOrFollowUp(
        completeSubscriptionUpgradeRequest: SubscriptionUpgradeOrFollowUpCompleteRequest
    ) =
        subscriptionService.completeSubscriptionUpgradeOrFollowUp(completeSubscriptionUpgradeRequest)
            .toResult()

    /**
     * Unlike the vin-based calls, the tariff id is non-null, so callers must supply one.
     */
    suspend fun getTariffDetailsPdf(tariffId: String): Result<File> =
        subscriptionService.getTariffDetailsPdf(tariffId).toResult()

    suspend fun cancelAutoRenewalSubscriptionEdit(vin: String?): Result<SubscriptionOverviewResponse> =
        subscriptionService.cancelAutoRenewalSubscriptionEdit(vin).toResult()
}
