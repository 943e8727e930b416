/*
 * Holds consent display data as a headline section, a consent section and extra image URLs; every
 * field has a default, so CouponConsentState() builds an empty state.
 */
package technology.veltenor.cat.couponsui.presentation

data class CouponConsentState(
    val headlineSection: HeadlineSection = HeadlineSection(),
    val consentSection: ConsentSection = ConsentSection(),
    val additionalImages: List<String> = emptyList(),
) {
    data class HeadlineSection(
        val mainImageUrl: String? = null,
        val title: String = "",
        val headline: String = "",
    )

    data class ConsentSection(
        val consentText: String? = null,
        val consentButtonText: String = "",
    )
}
