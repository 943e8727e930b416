/*
 * Renders one lazy-list row with a tariff's remaining time through drawTimeRemaining, choosing the
 * row variant by caseIndex. A value of 0 gives the active row, with the tariff's localized label
 * and an accessibility description. Any other value gives the follow-up row, titled with the
 * start-date caption and with no description.
 */
package app.callbacks7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.drawTimeRemaining

class TariffItemContent(
  private val tariff: SubscriptionOverviewUiState.Tariff,
    private val caseIndex: Int,
) : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) { when (caseIndex) {
    0 -> { with(p1) {
      // Both branches pass tariff.timeRemaining.text as remainingDays, and they differ only in
      // rowPrefix, title and accessibility description.
      drawTimeRemaining(
        rowPrefix = "active_",
        title = tariff.timeRemaining.localizedLabel,
        remainingDays = tariff.timeRemaining.text,
        accessibilityDescription =
            tariff.timeRemaining.description,
      )
    } }
    else -> { with(p1) {
      // Uses the start date caption as the row title.
      drawTimeRemaining(
        rowPrefix = "followUp_",
        title = getAsStringResource(R.string.multi_volkswagen_planManagement_planDetails_startDate_caption),
        remainingDays = tariff.timeRemaining.text,
        accessibilityDescription = null,
      )
    } }
  } }
}
