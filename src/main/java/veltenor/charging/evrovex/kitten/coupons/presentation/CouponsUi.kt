package veltenor.charging.evrovex.kitten.coupons.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState

/**
 * UI for the coupons screen
 */
@EvroVexSdkInternalApi
public interface CouponsUi {

    /**
     * UI for the coupon redemption process
     *
     * @param state the UI state coupon redemption
     * @param onEvent a function that takes in the event
     */
    @Composable
    public fun CouponsOverviewUi(state: UiState<CouponsOverviewUiState>, onEvent: (CouponOverviewUiEvent) -> Unit)
}
