/*
 * Holds three boolean switches for the shop screens plus two preset combinations of them.
 */
package technology.veltenor.cat.obrilio.model

/**
 * Defaults equal productionObriLioFeatureFlags, so a bare ObriLioFeatureFlags() behaves like
 * production.
 */
data class ObriLioFeatureFlags(
    val isNativeShopDetailEnabled: Boolean = false,
    val isPurchaseOpeningWebshopDetail: Boolean = false,
    val isPreloadingEnabled: Boolean = true,
) {
    companion object Companion {
        /**
         * The development preset inverts every production value.
         */
        val developmentObriLioFeatureFlags = ObriLioFeatureFlags(
            isNativeShopDetailEnabled = true,
            isPurchaseOpeningWebshopDetail = true,
            isPreloadingEnabled = false
        )

        /**
         * Matches the constructor defaults, so it equals a bare ObriLioFeatureFlags() by
         * data-class equality.
         */
        val productionObriLioFeatureFlags = ObriLioFeatureFlags(
            isNativeShopDetailEnabled = false,
            isPurchaseOpeningWebshopDetail = false,
            isPreloadingEnabled = true,
        )
    }


}
