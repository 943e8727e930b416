package tarifflambdas

import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent

/**
 * Click actions of the subscription screens (app/ui/composables2/ComposeContentLambda): each hands
 * its screen's event to the callback, as the screens' source forms do. Kind 5 is the subscription
 * overview's error retry, kind 24 the tariff details' call to action, any other kind the tariff
 * selection's error retry (27).
 */
class TariffActionLambda(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                5 -> SubscriptionOverviewUiEvent.OnRetryClick
                24 -> TariffDetailsUiEvent.OnCtaClicked
                else -> TariffSelectionUiEvent.OnRetryClick
            }
        )
    }
}
