/*
 * Supplies the coupons overview screen by forwarding its wrapped state and event callback
 * unchanged to VolkswagenCouponsOverview, keeping no state of its own.
 */
package renbelio

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverview

object CouponsUiImpl : CouponsUi {
    @Composable
    override fun CouponsOverviewUi(uiState: UiState<CouponsOverviewUiState>, event: (CouponOverviewUiEvent) -> Unit) {
        // No events are mapped or filtered here; the callback reaches the caller exactly as given.
        VolkswagenCouponsOverview(
            uiState = uiState,
            event = event
        )
    }
}
