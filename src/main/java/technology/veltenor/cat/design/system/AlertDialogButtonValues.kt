/*
 * Holds one dialog button's label and click action; enabled and non-primary by default.
 */
package technology.veltenor.cat.design.system

data class AlertDialogButtonValues(
    val text: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val isPrimary: Boolean = false,
)
