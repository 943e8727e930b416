/*
 * Maps a coupons-model CouponConsent into a CouponConsentState by splitting its fields into a
 * headline section and a consent section; it keeps no state between calls.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.coupons.model.CouponConsent

class CouponConsentFormat {
    fun format(model: CouponConsent): CouponConsentState {
        // Only actionButtonText is renamed, to consentButtonText; every other field keeps its
        // name.
        return CouponConsentState(
            headlineSection =
            CouponConsentState.HeadlineSection(
                mainImageUrl = model.mainImageUrl,
                title = model.title,
                headline = model.headline,
            ),
            consentSection =
            CouponConsentState.ConsentSection(
                consentText = model.consentText,
                consentButtonText = model.actionButtonText,
            ),
            additionalImages = model.additionalImages,
        )
    }
}
