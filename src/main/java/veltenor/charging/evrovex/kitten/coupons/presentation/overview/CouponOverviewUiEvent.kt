/*
 * Lists the user actions that reach CouponsOverviewViewModel.onUiEvent; only OnCouponCodeUpdate
 * carries data, a string value.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

sealed class CouponOverviewUiEvent {
    object OnViewPlans : CouponOverviewUiEvent()

    data class OnCouponCodeUpdate(val value: String) : CouponOverviewUiEvent()

    object OnRetryClick : CouponOverviewUiEvent()

    object OnRedeemClick : CouponOverviewUiEvent()

    object OnTermsClick : CouponOverviewUiEvent()

    object OnCancelClick : CouponOverviewUiEvent()

    object OnBackPress : CouponOverviewUiEvent()

    object OnGoToRedeem : CouponOverviewUiEvent()
}
