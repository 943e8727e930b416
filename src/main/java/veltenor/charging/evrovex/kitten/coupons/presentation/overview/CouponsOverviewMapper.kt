/*
 * Builds the coupons overview screen state from a request result, the latest coupons response, the
 * typed coupon code and an intro flag. map chooses loading, content or error. createUiState builds
 * the coupon input field and picks a screen variant from the response status. mapCouponList
 * converts each coupon list to Empty or Items. A failed request still yields content when it
 * carries a coupon-field form error and a response exists.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.domain.getBffError
import veltenor.charging.evrovex.kitten.coupons.models.BffCoupon
import veltenor.charging.evrovex.kitten.coupons.models.CouponsResponse

object CouponsOverviewMapper {
    fun map(
        state: Result<Unit>?,
        couponResponse: CouponsResponse?,
        input: String,
        showIntro: Boolean
    ): UiState<CouponsOverviewUiState> {
        // A null state always yields loading, whatever couponResponse or input hold.
        state ?: return UiState.loading()

        return when {
            // Success without a response falls through to the else branch and throws, so a
            // successful state must come with a response.
            state.isSuccess && couponResponse != null -> {
                UiState.content(createUiState(null, couponResponse, input, showIntro))
            }
            state.isFailure -> {
                // A validation error on the coupon field is shown inline instead of as a full error state
                val error = state.exceptionOrNull()!!.getBffError()?.validationError?.formErrors?.find { it.field == "coupon" }?.displayMessage

                // Without a response, even a coupon-field error becomes a full error state,
                // because createUiState needs the response.
                if (error != null && couponResponse != null) {
                    UiState.content(createUiState(error, couponResponse, input, showIntro))
                } else {
                    UiState.error(ErrorUiState.from(state.exceptionOrNull()!!))
                }
            }
            else -> throw IllegalStateException()
        }
    }

    private fun createUiState(
        error: String?,
        response: CouponsResponse,
        couponCode: String,
        showIntro: Boolean
    ): CouponsOverviewUiState {
        // The redeem button is enabled only when the whole code matches allowedCodeFormat, since
        // matches requires a full match. An empty error string counts as no visible error.
        val coupon = CouponsOverviewUiState.CouponInput(
            couponCode,
            couponCode.matches(response.allowedCodeFormat.toRegex()),
            error,
            isErrorVisible = error.isNullOrEmpty().not()
        )

        // The when is exhaustive over Status, so a new status needs a branch here. Only NewUser
        // and ActiveSubscription carry the coupon input.
        return when (response.status) {
            CouponsResponse.Status.NO_COUPONS_USED -> CouponsOverviewUiState.NewUser(coupon, showIntro)
            CouponsResponse.Status.ACTIVE -> with(response) {
                CouponsOverviewUiState.ActiveSubscription(
                    formattedRemainingCredit,
                    coupon,
                    mapCouponList(activeCoupons),
                    mapCouponList(inactiveCoupons)
                )
            }
            CouponsResponse.Status.EXPIRED_SUBSCRIPTION -> with(response) {
                CouponsOverviewUiState.ExpiredSubscription(
                    formattedRemainingCredit,
                    mapCouponList(activeCoupons),
                    mapCouponList(inactiveCoupons)
                )
            }
            CouponsResponse.Status.EXPIRED_SUBSCRIPTION_NO_COUPONS_USED -> CouponsOverviewUiState.NewUserExpiredSubscription
        }
    }

    /**
     * An empty list maps to CouponList.Empty, never to Items with zero entries. Each BffCoupon
     * field is copied by position into Coupon.
     */
    private fun mapCouponList(list: List<BffCoupon>): CouponList {
        return if (list.isEmpty()) {
            CouponList.Empty
        } else {
            CouponList.Items(
                list.map {
                    Coupon(
                        it.formattedExpirationDate,
                        it.code,
                        it.formattedRemainingCredit,
                        it.originalCreditLabel,
                        it.formattedOriginalCredit,
                        it.redemptionDateLabel,
                        it.formattedRedemptionDate,
                        it.showExpirationWarning
                    )
                }
            )
        }
    }
}
