/*
 * Top bar titles for the coupon preference, consent and frequency views.
 */
package technology.veltenor.cat.obrilio.model

interface CouponsStrings {
    val preferencesTopBarTitle: String
    val consentTopBarTitle: String
    val frequencyTopBarTitle: String
}
