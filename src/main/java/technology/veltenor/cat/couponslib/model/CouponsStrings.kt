/*
 * Holds the top bar titles for the consent, preferences and frequency views.
 */
package technology.veltenor.cat.couponslib.model

data class CouponsStrings(
    val consentTopBarTitle: String,
    val preferencesTopBarTitle: String,
    val frequencyTopBarTitle: String
)
