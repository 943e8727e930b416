/*
 * Feeds a Compose preview seven coupon-overview screen states, all wrapped as loaded content,
 * covering new-user, subscribed, input-error, empty-list and expired cases.
 */
package veltenor.charging.evrovex.preview.coupons

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState

@EvroVexSdkInternalApi
internal class CouponsOverviewPreviewState : PreviewParameterProvider<UiState<CouponsOverviewUiState>> {
    /**
     * This order sets the preview order and differs from the order the values are declared in.
     * Each read builds a new sequence over the same shared state objects.
     */
    override val values: Sequence<UiState<CouponsOverviewUiState>>
        get() = sequenceOf(
            previewCouponsOverviewNewUserShowIntro,
            previewCouponsOverviewNewUser,
            previewCouponsOverviewNewUserNoSubs,
            previewCouponsOverviewActiveSubscriptionUser,
            previewCouponsOverviewActiveSubscriptionUserError,
            previewCouponsOverviewExpiredSubscriptionUser,
            previewCouponsOverviewActiveSubscriptionEmptyCouponsList
        )
}
