/*
 * Shows the message of each successful consent change in a snackbar.
 */
package app.ui.screens2

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel

class ConsentChangeSnackbarCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<CouponConsentViewModel.Action> {

    override suspend fun emit(value: CouponConsentViewModel.Action) {
        // Any other action throws NoWhenBranchMatchedException, so the collected flow must emit
        // only ConsentChangeSucceeded actions.
        if (value !is CouponConsentViewModel.Action.ConsentChangeSucceeded) {
            throw NoWhenBranchMatchedException()
        }
        snackbarHostState.showSnackbar(value.message)
    }
}
