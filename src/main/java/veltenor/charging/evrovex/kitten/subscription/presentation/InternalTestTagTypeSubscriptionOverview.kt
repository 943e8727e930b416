/*
 * Holds string keys for the active and follow-up parts of a subscription overview, under the
 * prefix subscription_overview and two part prefixes.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeSubscriptionOverview {
    const val prefix = "subscription_overview"
    /**
     * Both part prefixes end in an underscore. prefixActive plus headline equals activeHeadline,
     * and prefixFollowUp plus headline equals followUpHeadline, with a capital U.
     */
    const val prefixActive = "active_"
    const val prefixFollowUp = "followUp_"
    const val divider = "horizontal_divider"

    const val activeHeadline = "active_headline"
    /**
     * The keys from here to autoRenewalTextModalClose carry neither part prefix.
     */
    const val timeRemainingLabel = "time_remaining_label"
    const val timeRemainingText = "time_remaining_text"
    const val timeRemainingDescription = "time_remaining_description"
    const val cancellationText = "cancellation_text"
    const val cancellationCta = "cancellation_cta"
    const val autoRenewalCta = "auto_renewal_cta"
    const val upgradeFollowUpText = "upgrade_follow_up_text"
    const val upgradeFollowUpCta = "upgrade_follow_up_cta"
    const val autoRenewalCtaModal = "auto_renewal_cta_modal"
    const val autoRenewalTextModal = "auto_renewal_text_modal"
    const val autoRenewalHeadlineModal = "auto_renewal_headline_modal"
    const val autoRenewalTextModalClose = "auto_renewal_text_modal_close"
    /**
     * These four values already begin with the text of prefixFollowUp.
     */
    const val followUpHeadline = "followUp_headline"
    const val followUpCancellationText = "followUp_cancellation_text"
    const val followUpCancellationEmail = "followUp_cancellation_email"
    const val followUpCancellationPhone = "followUp_cancellation_phone"
}
