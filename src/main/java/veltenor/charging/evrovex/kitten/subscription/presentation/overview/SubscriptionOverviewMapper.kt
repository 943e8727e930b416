package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionMapper

/**
 * Maps [SubscriptionOverviewResponse] to [SubscriptionOverviewUiState].
 */
object SubscriptionOverviewMapper {
    /**
     * A null description becomes an empty string. hasDescription is false for null and blank
     * alike, so a blank description is kept but flagged as absent.
     */
    private fun mapTariff(tariff: Tariff, time: SubscriptionOverviewTime): SubscriptionOverviewUiState.Tariff {
        return SubscriptionOverviewUiState.Tariff(
            id = tariff.id,
            subscriptionMonthlyFeeValue = tariff.subscriptionMonthlyFee.value,
            subscriptionMonthlyFeeUnit = tariff.subscriptionMonthlyFee.unit,
            name = tariff.name,
            description = tariff.description ?: "",
            hasDescription = !tariff.description.isNullOrBlank(),
            conditionGroups = tariff.conditionsDetails.map { TariffConditionMapper.mapConditionGroup(it) },
            time = time,
            legalDisclaimers = tariff.legalDisclaimers,
            localizedPdfLinkLabel = tariff.localizedPdfLinkLabel
        )
    }

    fun map(
        result: SubscriptionOverviewResponse,
    ): SubscriptionOverviewUiState {
        // A follow-up subscription rules out a tariff upgrade: canUpgradeTariff is false whenever
        // one exists.
        val followUpAvailable = result.followUpSubscription != null
        // The nullable auto-renewal flag drives two switches. Null gives neither cancel option,
        // false gives only canCancelRemotely, and true gives both. Without a follow-up,
        // defaultFollowUp fills the slot, so followUpAvailable, not the placeholder's fields,
        // tells the two cases apart.
        return SubscriptionOverviewUiState(
            presentUpgradeOrChangeDialog = result.isUpgradeOrFollowUpAvailable,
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
                canCancelLocally = result.activeSubscription.isCancellingAutoRenewalEnabled ?: false,
                canCancelRemotely = result.activeSubscription.isCancellingAutoRenewalEnabled != null,
                canUpgradeTariff = !followUpAvailable,
                cancelSubscriptionUrl = result.activeSubscription.cancelSubscriptionUrl
            ),
            followUpAvailable = followUpAvailable,
            followUpSubscription = result.followUpSubscription?.let {
                // Here the time holds the formatted start instead of a remaining time, and it
                // never expires soon. A missing customer care contact becomes an empty string.
                // Cancelling is offered when at least one contact exists.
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
                    canCancelFollowUp = it.customerCareEmail != null || it.customerCarePhone != null,
                    cancelInformationViaEmailAvailable = it.customerCareEmail != null,
                    emailAddress = it.customerCareEmail ?: "",
                    cancelInformationViaPhoneAvailable = it.customerCarePhone != null,
                    phoneNumber = it.customerCarePhone ?: ""
                )
            } ?: defaultFollowUp
        )
    }

    /**
     * This is a single shared placeholder with empty strings and lists and every flag false. It is
     * used when the response has no follow-up subscription.
     */
    val defaultFollowUp = SubscriptionOverviewUiState.FollowUp(
        tariff = SubscriptionOverviewUiState.Tariff(
            id = "",
            subscriptionMonthlyFeeValue = "",
            subscriptionMonthlyFeeUnit = "",
            name = "",
            description = "",
            hasDescription = false,
            conditionGroups = listOf(),
            time = SubscriptionOverviewTime(
                text = "",
                expiresSoon = false,
                localizedLabel = ""
            ),
            legalDisclaimers = listOf(),
            localizedPdfLinkLabel = ""
        ),
        canCancelFollowUp = false,
        cancelInformationViaEmailAvailable = false,
        emailAddress = "",
        cancelInformationViaPhoneAvailable = false,
        phoneNumber = ""
    )
}
