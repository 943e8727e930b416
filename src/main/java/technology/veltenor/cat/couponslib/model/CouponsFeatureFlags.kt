/*
 * Holds the coupons feature flags, with ready-made presets for production and development.
 */
package technology.veltenor.cat.couponslib.model

data class CouponsFeatureFlags(
    val isLiveRecommendationCouponsEnabled: Boolean = false
) {

    companion object {
        /**
         * This preset matches the default value; only the development preset turns live
         * recommendation coupons on.
         */
        val productionCouponsFeatureFlags = CouponsFeatureFlags(
            isLiveRecommendationCouponsEnabled = false
        )
        val developmentCouponsFeatureFlags = CouponsFeatureFlags(
            isLiveRecommendationCouponsEnabled = true
        )
    }
}
