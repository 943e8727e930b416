/*
 * Composable entry point for the follow-up success screen. It keeps no state of its own and only
 * bundles its arguments into one state object for rendering.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.kitten.subscription.presentation.ui

@Composable
fun TariffUpgradeFollowUpSuccessScreen(
    goToSubscriptionOverview: () -> Unit,
    selectedTariffActivationOption: TariffActivationOption,
    formattedFollowUpStartDate: String
) {
    // The start date arrives as already formatted text and is stored in formattedFollowUpDate, so
    // no date formatting happens here.
    ui.TariffUpgradeFollowUpSuccessUi(
        TariffUpgradeFollowUpSuccessState(selectedTariffActivationOption, formattedFollowUpStartDate),
        goToSubscriptionOverview
    )
}
