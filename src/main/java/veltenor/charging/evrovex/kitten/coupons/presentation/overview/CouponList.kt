/*
 * Represents the coupon list as either a list of coupons or the Empty case.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

sealed class CouponList {
    data class Items(val items: List<Coupon>) : CouponList()

    object Empty : CouponList()
}
