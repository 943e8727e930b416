package technology.veltenor.cat.loyalty.products.base.ui.screens

import technology.veltenor.cat.acf.library.mvi.screens.common.MviSideEffect

/**
 * Represents the different state changes that need to be applied outside the composables
 */
sealed interface LoyaltyProductSideEffect : MviSideEffect {
    /**
     * Action to view the product URL linked to the product routing service
     * @param url The product url
     */
    data class OpenUrl(val url: String) : LoyaltyProductSideEffect
}
