package technology.veltenor.cat.loyalty.products.base.ui.screens

import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

/**
 * Represents the different state changes that occur within this library.
 */
data class LoyaltyProductViewState(
    val isLoadingProductURL: Boolean = false,
    val isErrorPRS: Boolean = false,
    val isBottomSheetOpen: Boolean = false,
    val isConsentGiven: Boolean = false
) : MviState
