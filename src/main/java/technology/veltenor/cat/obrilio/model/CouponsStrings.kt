package technology.veltenor.cat.obrilio.model

/**
 * Holds top bar titles only, one per coupon screen.
 */
internal interface CouponsStrings {
    val preferencesTopBarTitle: String
    val consentTopBarTitle: String
    val frequencyTopBarTitle: String
}
