/*
 * Holds the four variants of the coupons overview screen, which CouponsOverviewMapper picks from
 * the response status. NewUser and ActiveSubscription also hold a CouponInput for the code field.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

sealed class CouponsOverviewUiState {
    data class NewUser(
        val coupon: CouponInput,
        val showIntro: Boolean
    ) : CouponsOverviewUiState()
    data class ActiveSubscription(
        val remainingCredit: String,
        val coupon: CouponInput,
        val activeCoupons: CouponList,
        val inactiveCoupons: CouponList
    ) : CouponsOverviewUiState()
    data class ExpiredSubscription(
        val remainingCredit: String,
        val activeCoupons: CouponList,
        val inactiveCoupons: CouponList,
    ) : CouponsOverviewUiState()
    object NewUserExpiredSubscription : CouponsOverviewUiState()

    /**
     * The mapper sets isErrorVisible only when errorText is non-empty, and sets isRedeemCtaEnabled
     * when couponCode fully matches the allowed format.
     */
    data class CouponInput(
        val couponCode: String,
        val isRedeemCtaEnabled: Boolean,
        val errorText: String?,
        val isErrorVisible: Boolean
    )
}
