/*
 * Forwards a clicked link string to onEvent as an OnLinkClicked event tagged with tariff.tariffId.
 */
package app.callbacks7

import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState

class LinkClickHandler(
    private val onEvent: (SubscriptionOverviewUiEvent) -> Unit,
  private val tariff: SubscriptionOverviewUiState.Tariff,
    private val caseIndex: Int,
) : (String) -> Unit {
  /**
   * Both branches send the same OnLinkClicked event, pairing the clicked url with this tariff's
   * id, so caseIndex does not change the outcome.
   */
  override fun invoke(p1: String): Unit { when (caseIndex) {
    0 -> onEvent(SubscriptionOverviewUiEvent.OnLinkClicked(url =
            p1, tariffId = tariff.tariffId))
    else -> onEvent(SubscriptionOverviewUiEvent.OnLinkClicked(url =
            p1, tariffId = tariff.tariffId))
  } }
}
