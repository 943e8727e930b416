/*
 * Converts a subscription overview response into the overview screen's UI state. map builds the
 * active section from the active subscription and its remaining time, and the follow-up section
 * from the optional follow-up subscription. Both tariffs go through mapTariff, which hands each
 * condition group to TariffConditionMapper. When there is no follow-up, the shared defaultFollowUp
 * is used, so the state's followUp slot is filled either way and isFollowUpVisible tells the UI
 * whether to show it.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionMapper

/**
 * Maps [SubscriptionOverviewResponse] to [SubscriptionOverviewUiState].
 */
object SubscriptionOverviewMapper {
    /**
     * A null description becomes an empty string. isTariffDescriptionVisible is false for null and blank
     * alike, so a blank description is kept but flagged as absent.
     */
    private fun mapTariff(tariff: Tariff, time: SubscriptionOverviewTime): SubscriptionOverviewUiState.Tariff {
        // The caller supplies the time line, so one builder serves both sections. The active
        // tariff gets its remaining time, and the follow-up gets its start date-time. Fee value,
        // unit, name, disclaimers and PDF label are passed through unchanged.
        return SubscriptionOverviewUiState.Tariff(
            tariffId = tariff.id,
            monthlyFeeValue = tariff.subscriptionMonthlyFee.value,
            monthlyFeeUnit = tariff.subscriptionMonthlyFee.unit,
            tariffName = tariff.name,
            tariffDescription = tariff.description ?: "",
            isTariffDescriptionVisible = !tariff.description.isNullOrBlank(),
            conditionGroups = tariff.conditionsDetails.map { TariffConditionMapper.mapConditionGroup(it) },
            timeRemaining = time,
            legalDisclaimers = tariff.legalDisclaimers,
            localizedPdfLinkLabel = tariff.localizedPdfLinkLabel
        )
    }

    /**
     * The header flag is copied straight from isUpgradeOrFollowUpAvailable and does not depend on
     * followUpAvailable. Example: a response with no follow-up and a null auto-renewal flag gives
     * isFollowUpVisible false, isCancellationCtaPrimary true, auto-renewal CTA hidden and
     * disabled, and followUp equal to defaultFollowUp.
     */
    fun map(
        result: SubscriptionOverviewResponse,
    ): SubscriptionOverviewUiState {
        // A follow-up subscription rules out a tariff upgrade: the cancellation CTA is not the
        // primary one whenever a follow-up exists.
        val followUpAvailable = result.followUpSubscription != null
        // The nullable auto-renewal flag drives two switches. Null hides the auto-renewal
        // CTA, false shows it disabled, and true shows it enabled. Without a follow-up,
        // defaultFollowUp fills the slot, so followUpAvailable, not the placeholder's fields,
        // tells the two cases apart.
        return SubscriptionOverviewUiState(
            isUpgradeOrFollowUpHeaderVisible = result.isUpgradeOrFollowUpAvailable,
            active = SubscriptionOverviewUiState.Active(
                tariff = mapTariff(
                    tariff = result.activeSubscription.tariff,
                    SubscriptionOverviewTime(
                        text = result.activeSubscription.remainingTime.text,
                        expiresSoon = result.activeSubscription.remainingTime.expiresSoon,
                        description = result.activeSubscription.remainingTime.description,
                        localizedLabel = result.activeSubscription.remainingTime.localizedLabel
                    )
                ),
                isAutoRenewalCtaEnabled = result.activeSubscription.isCancellingAutoRenewalEnabled ?: false,
                isAutoRenewalCtaVisible = result.activeSubscription.isCancellingAutoRenewalEnabled != null,
                isCancellationCtaPrimary = !followUpAvailable,
                cancellationUrl = result.activeSubscription.cancelSubscriptionUrl
            ),
            isFollowUpVisible = followUpAvailable,
            followUp = result.followUpSubscription?.let {
                // A follow-up has no remaining time, so its start date-time fills the text, with
                // expiresSoon false, no description and an empty label. Contact flags follow which
                // fields are non-null. For example, an email with no phone gives the combined flag
                // true, email visible, phone hidden and cancellationPhone "".
                SubscriptionOverviewUiState.FollowUp(
                    tariff = mapTariff(
                        tariff = it.tariff,
                        SubscriptionOverviewTime(
                            text = it.formattedStartDateTime,
                            expiresSoon = false,
                            description = null,
                            localizedLabel = ""
                        )
                    ),
                    isCancellationOrEmailVisible = it.customerCareEmail != null || it.customerCarePhone != null,
                    isCancellationEmailVisible = it.customerCareEmail != null,
                    cancellationEmail = it.customerCareEmail ?: "",
                    isCancellationPhoneVisible = it.customerCarePhone != null,
                    cancellationPhone = it.customerCarePhone ?: ""
                )
            } ?: defaultFollowUp
        )
    }

    /**
     * Created once when the object is initialised and returned as the same instance for every
     * response without a follow-up. All strings are empty, all lists are empty and all flags are
     * false; the time line's description keeps its null default.
     */
    val defaultFollowUp = SubscriptionOverviewUiState.FollowUp(
        tariff = SubscriptionOverviewUiState.Tariff(
            tariffId = "",
            monthlyFeeValue = "",
            monthlyFeeUnit = "",
            tariffName = "",
            tariffDescription = "",
            isTariffDescriptionVisible = false,
            conditionGroups = listOf(),
            timeRemaining = SubscriptionOverviewTime(
                text = "",
                expiresSoon = false,
                localizedLabel = ""
            ),
            legalDisclaimers = listOf(),
            localizedPdfLinkLabel = ""
        ),
        isCancellationOrEmailVisible = false,
        isCancellationEmailVisible = false,
        cancellationEmail = "",
        isCancellationPhoneVisible = false,
        cancellationPhone = ""
    )
}
