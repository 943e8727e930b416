package app.ui.screens2

import androidx.compose.runtime.State

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel

internal class CouponNotAvailableHandler(
    private val onNotAvailable: () -> Unit,
    private val viewModelState: State<CouponConsentViewModel.State>,
) {

    /**
     * Checks if the coupon configuration state is NotAvailable and triggers the callback.
     */
    fun check() {
        // Reads the state at call time, so the callback fires on every check while NotAvailable,
        // not only on change.
        if (viewModelState.value.couponConfigState == CouponConsentViewModel.State.CouponConfigState.NotAvailable) {
            onNotAvailable()
        }
    }
}
