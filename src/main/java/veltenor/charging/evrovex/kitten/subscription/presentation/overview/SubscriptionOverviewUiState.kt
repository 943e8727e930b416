/*
 * Holds immutable screen state for a subscription overview: an active plan and a follow-up plan,
 * each built on the same Tariff shape, plus flags deciding which sections show.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * Every field except isActivePlanCardVisible must be passed, so callers supply all sections even
 * when flags hide them.
 */
data class SubscriptionOverviewUiState(
    val isUpgradeOrFollowUpHeaderVisible: Boolean,
    val active: Active,
    val isFollowUpVisible: Boolean,
    val followUp: FollowUp,
    // The active plan is always drawn by the overview (its tariff items come first), so its card shows unless hidden.
    val isActivePlanCardVisible: Boolean = true
) {
    /**
     * Auto-renewal visibility and enablement are separate flags, so the button can show while
     * disabled.
     */
    data class Active(
        val tariff: Tariff,
        val isAutoRenewalCtaVisible: Boolean,
        val isAutoRenewalCtaEnabled: Boolean,
        val isCancellationCtaPrimary: Boolean,
        val cancellationUrl: String
    )

    /**
     * Email and phone each pair a visibility flag with its own text.
     */
    data class FollowUp(
        val tariff: Tariff,
        val isCancellationOrEmailVisible: Boolean,
        val isCancellationEmailVisible: Boolean,
        val cancellationEmail: String,
        val isCancellationPhoneVisible: Boolean,
        val cancellationPhone: String
    )

    /**
     * The monthly fee is held as two strings, value and unit.
     */
    data class Tariff(
        val tariffId: String,
        val monthlyFeeValue: String,
        val monthlyFeeUnit: String,
        val tariffName: String,
        val tariffDescription: String,
        val isTariffDescriptionVisible: Boolean,
        val conditionGroups: List<TariffConditionGroup>,
        val timeRemaining: SubscriptionOverviewTime,
        val legalDisclaimers: List<String>,
        val localizedPdfLinkLabel: String
    )
}
