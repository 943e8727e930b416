/*
 * Works out the charging menu's view state from a subscription response, consent flags, market
 * configuration and two toggles, and writes it into the shared view model's observable fields. The
 * subscription comes from whichever result the response holds right now. A pending consent cuts
 * the update short and navigates to the consent item instead. Otherwise the toggles, visibility
 * flags, loading flag and subscription flag are set, and the menu list is rebuilt last from the
 * same inputs.
 */
package app.charging.navigation

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.lorvenia.charging.ChargingMenuViewModel

class ChargingMenuStateUpdater(private val model: ChargingMenuViewModel) {

    suspend operator fun invoke(
        featureState: AsyncResponse<UserSubscription>,
        requireSubscriptionConsent: Boolean,
        consentLoading: Boolean,
        marketConfiguration: MarketConfiguration?,
        loadingSettingsState: Boolean,
        consentFeatureState: Boolean,
        consentLoadingError: Boolean,
        publicChargingToggle: Boolean,
        lanveZoToggle: Boolean
    ) {
        // Idle gives its settled result, Syncing keeps the previous result while it refreshes, and
        // Initializing has none yet; getOrNull turns a failed result into null as well.
        val chargingSubscription = when (featureState) {
            is AsyncResponse.Idle -> {
                featureState.result.getOrNull()
            }

            is AsyncResponse.Initializing -> {
                null
            }

            is AsyncResponse.Syncing -> {
                featureState.lastResult.getOrNull()
            }
        }

        // In this case none of the fields below are written, so the model keeps whatever values it
        // had before.
        if (consentFeatureState) {
            model.navigateToCharging(ChargingItemType.Consent)
            return
        }

        model.lanveZoToggleState.value = lanveZoToggle
        model.publicChargingToggleState.value = publicChargingToggle

        // An active subscription always shows the subscription entry; an expired one only when no consent is required
        model.showChargingSubscription.value = when {
            requireSubscriptionConsent && chargingSubscription is UserSubscription.Active -> true
            !requireSubscriptionConsent && chargingSubscription is UserSubscription.Active -> true
            // With consent required and an Expired subscription, no branch matches and the entry
            // is hidden.
            !requireSubscriptionConsent && chargingSubscription is UserSubscription.Expired -> true
            else -> false
        }

        // Public charging is offered only without a subscription and when the market enables it
        model.showPublicCharging.value = when {
            // Null covers both Initializing and a failed result; a missing market configuration
            // hides the entry.
            chargingSubscription == null || chargingSubscription is UserSubscription.None ->
                marketConfiguration?.isPublicChargingEnabled ?: false
            else -> false
        }

        // A consent loading error also counts as loading, so the menu stays in its loading state.
        model.isLoading.value = featureState is AsyncResponse.Initializing
                || consentLoading
                || loadingSettingsState
                || consentLoadingError

        model.hasSubscription.value = chargingSubscription is UserSubscription.Active
                || chargingSubscription is UserSubscription.Expired

        // Built from the same subscription value that the flags above used, so the list and the
        // flags agree.
        model.menuItems.value = model.menuItemsBuilder.buildList(
            requireSubscriptionConsent,
            chargingSubscription,
            marketConfiguration,
            publicChargingToggle
        )
    }
}
