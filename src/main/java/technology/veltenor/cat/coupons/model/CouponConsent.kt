/*
 * Immutable content for the coupon consent page: images, texts, the current consent state and the
 * nested texts shown when a consent update fails.
 */
package technology.veltenor.cat.coupons.model

data class CouponConsent(
    val mainImageUrl: String,
    val title: String,
    val headline: String,
    val consentText: String,
    val isConsentGranted: Boolean,
    val actionButtonText: String,
    val additionalImages: List<String>,
    val updateErrorContent: UpdateErrorContent
) {
    data class UpdateErrorContent(val title: String, val text: String, val buttonText: String)
}
