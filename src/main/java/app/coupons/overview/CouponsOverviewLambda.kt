/*
 * Loads coupons and redeems input on the view model, sending each outcome to a matching success
 * handler or to a shared handleFail.
 */
package app.coupons.overview

import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewViewModel

private suspend fun CouponsOverviewViewModel.loadCoupons() {
    getCoupons()
        .onSuccess { handleSuccess(it) }
        .onFailure { handleFail(it) }
}

private suspend fun CouponsOverviewViewModel.redeemCoupon() {
    // Reads redeemInput's current value at call time.
    redeem(redeemInput.value)
        .onSuccess { handleRedeemSuccess(it) }
        .onFailure { handleFail(it) }
}
