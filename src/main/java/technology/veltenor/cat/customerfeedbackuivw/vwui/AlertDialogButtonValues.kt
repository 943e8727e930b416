/*
 * Pairs a dialog button's label with the action its click runs.
 */
package technology.veltenor.cat.customerfeedbackuivw.vwui

data class AlertDialogButtonValues(
    val text: String,
    val onClick: () -> Unit,
)
