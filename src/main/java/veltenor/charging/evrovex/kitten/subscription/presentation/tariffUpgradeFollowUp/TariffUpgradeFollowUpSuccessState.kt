/*
 * Immutable value of what the success screen shows. Data class equality covers both fields, so
 * equal inputs give equal state.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption

data class TariffUpgradeFollowUpSuccessState(
    val selectedTariffActivationOption: TariffActivationOption,
    val formattedFollowUpDate: String
)
