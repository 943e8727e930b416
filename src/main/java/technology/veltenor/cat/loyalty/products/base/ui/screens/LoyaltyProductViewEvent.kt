/*
 * User interactions that the loyalty product view model turns into state changes or URL-opening
 * side effects.
 */
package technology.veltenor.cat.loyalty.products.base.ui.screens

import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

/**
 * Represents the different interaction options.
 */
sealed interface LoyaltyProductViewEvent : MviEvent {
    /**
     * Flips consent on each event instead of setting it.
     */
    data object OnConsentChanged : LoyaltyProductViewEvent

    data object OnConsentContinueTapped : LoyaltyProductViewEvent

    data object OnViewDetailsTapped : LoyaltyProductViewEvent

    data object OnBottomSheetDismiss : LoyaltyProductViewEvent
}
