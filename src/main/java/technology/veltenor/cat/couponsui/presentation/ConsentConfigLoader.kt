/*
 * Reads the coupon config and marks the config state not available when it is null; otherwise
 * stores it and starts fetch with it.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.usecase.domain.invoke

internal suspend fun CouponConsentViewModel.loadConsentConfig() {
    val couponConfig = couponsConfigUseCase()
    if (couponConfig == null) {
        setState(
            state.copy(
                couponConfigState = CouponConsentViewModel.State.CouponConfigState.NotAvailable
            )
        )
        return
    }

    // The config is assigned before fetch runs, so it is already set when fetch is called.
    this.config = couponConfig
    fetch(couponConfig)
}
