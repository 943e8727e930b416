/*
 * Lists the fixed set of user actions from the subscription overview screen; because the class is
 * sealed, an exhaustive `when` over it needs no else branch.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.overview

sealed class SubscriptionOverviewUiEvent {
    data class OnLinkClicked(val uri: String, val tariffId: String) : SubscriptionOverviewUiEvent()

    /**
     * Actions with no payload are singleton objects, so every dispatch shares one instance.
     */
    object OnUpgradeClick : SubscriptionOverviewUiEvent()

    object OnCancelAutoRenewalClick : SubscriptionOverviewUiEvent()

    data class OnCancelClick(val cancellationUrl: String) : SubscriptionOverviewUiEvent()

    data class OnInternationalTariffsClicked(val tariffId: String) : SubscriptionOverviewUiEvent()

    object OnRetryClick : SubscriptionOverviewUiEvent()
}
