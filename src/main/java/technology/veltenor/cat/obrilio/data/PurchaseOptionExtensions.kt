/*
 * Converts a purchase option term from the shop API into the app's PurchaseType. The term arrives
 * as one of two DTO subtypes. A non-subscription term becomes a one-time purchase with a term unit
 * and a runtime. A subscription term becomes a subscription with a renewal period and a
 * cancellation policy.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionTermDto
import technology.veltenor.cat.obrilio.model.PurchaseType

internal fun ArticleInfoPurchaseOptionTermDto.toPurchaseType(): PurchaseType {
    // The type checks and every inner when lack an else, so a new DTO subtype or enum value stops
    // compilation until it is mapped here.
    return when (this) {
        is ArticleInfoPurchaseOptionNonSubscriptionTermDto -> {
            PurchaseType.OneTimePurchase(
                term = when (unit) {
                    ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.LIFETIME -> PurchaseType.OneTimePurchase.Term.Lifetime
                    ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.YEAR -> PurchaseType.OneTimePurchase.Term.Year
                    ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.MONTH -> PurchaseType.OneTimePurchase.Term.Month
                    ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.DAY -> PurchaseType.OneTimePurchase.Term.Day
                    // FREE_TRIAL_ONE_MONTH maps to Term.Trial; for every unit the runtime below is
                    // copied unchanged, so the unit only picks the Term and the DTO's runtime is
                    // kept beside it.
                    ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.FREE_TRIAL_ONE_MONTH -> PurchaseType.OneTimePurchase.Term.Trial
                },
                runtime = runtime,
            )
        }

        is ArticleInfoPurchaseOptionSubscriptionTermDto -> {
            PurchaseType.Subscription(
                renewalPeriod = when (renewalPeriod) {
                    // Monthly is the only renewal period and the only cancellation policy the DTO
                    // offers, so each maps one to one.
                    ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto.MONTHLY -> PurchaseType.Subscription.RenewalPeriod.Monthly
                },
                cancellationPolicy = when (cancellationPolicy) {
                    ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto.MONTHLY -> PurchaseType.Subscription.CancellationPolicy.Monthly
                },
            )
        }
    }
}
