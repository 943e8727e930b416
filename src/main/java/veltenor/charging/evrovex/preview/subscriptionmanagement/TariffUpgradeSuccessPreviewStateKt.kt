/*
 * Defines the two success preview states; they share one date string and differ only in the
 * TariffActivationOption, UPGRADE or FOLLOW_UP, and each is read by the success preview provider.
 */
package veltenor.charging.evrovex.preview.subscriptionmanagement

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption

val previewTariffUpgradeFollowUpSuccess =
    TariffUpgradeFollowUpSuccessState(TariffActivationOption.UPGRADE, "30.05.2066")

val previewTariffFollowUpSuccess =
    TariffUpgradeFollowUpSuccessState(TariffActivationOption.FOLLOW_UP, "30.05.2066")
