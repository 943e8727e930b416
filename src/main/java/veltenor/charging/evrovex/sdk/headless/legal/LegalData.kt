/*
 * Legal documents paired with the user's legal country code, which may be null.
 */
package veltenor.charging.evrovex.sdk.headless.legal

data class LegalData(
    val documents: List<LegalDocument>,
    val countryCode: String?
)
