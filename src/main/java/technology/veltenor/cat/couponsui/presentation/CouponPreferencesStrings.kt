/*
 * Holds the screen's labels for top bars, actions, saving and update errors, and every field
 * defaults to an empty string.
 */
package technology.veltenor.cat.couponsui.presentation

data class CouponPreferencesStrings(
    val preferencesTopBarTitle: String = "",
    val frequencyTopBarTitle: String = "",
    val cancelActionLabel: String = "",
    val saveActionLabel: String = "",
    val savingPreferencesTitle: String = "",
    val updateErrorTitle: String = "",
    val updateErrorMessage: String = "",
    val updateErrorActionLabel: String = ""
)
