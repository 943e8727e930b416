/*
 * Renders one lazy-list item that offers a way to reach cancellation support. A caseIndex of 0
 * shows a dialler action for state.followUp.cancellationPhone, and any other value shows an email
 * action for state.followUp.cancellationEmail.
 */
package app.callbacks7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.DiallerAction
import veltenor.charging.evrovex.common.presentation.EmailAction
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.dialCallToActionText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.emailCallToActionText

/**
 * An instance is a composable LazyItemScope function type, so it can be passed anywhere item
 * content is expected.
 */
class CancellationActionContent(
  private val state: SubscriptionOverviewUiState,
    private val caseIndex: Int,
) : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) { when (caseIndex) {
    // Negative or larger indexes fall to the email branch below.
    0 -> { with(p1) {
      DiallerAction(phoneNumber =
          state.followUp.cancellationPhone,
            callToActionText = dialCallToActionText)
    } }
    else -> { with(p1) {
      EmailAction(email =
          state.followUp.cancellationEmail,
            callToActionText = emailCallToActionText)
    } }
  } }
}
