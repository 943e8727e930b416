/*
 * Sends the consent choice to the update use case, tracks success or failure, and moves state to
 * its change success or change error form.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.data.extensions.Data

internal suspend fun CouponConsentViewModel.updateConsent(grantConsent: Boolean) {
    when (val data = updateCouponConsentUseCase(grantConsent)) {
        is Data.Success -> {
            trackConsentUpdate(true)
            setState(asChangeSuccess())
            val redirectUri = data.value

            // The redirect is emitted only when state, after the success update, shows consent
            // granted and a URI was returned.
            if (state.isConsentGranted && redirectUri != null) {
                emit(CouponConsentViewModel.Action.ConsentChangeSucceeded(redirectUri))
            }
        }

        is Data.Error -> {
            trackConsentUpdate(false)
            setState(asChangeError())
        }
    }
}
