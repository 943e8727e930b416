/*
 * Immutable data class describing one pairing configuration field: its value, label, error
 * display, validation and placeholder text, and a nested sealed type choosing plain or QR-code
 * text entry.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

data class ConfigFieldPresentation(
    val id: String,
    val value: String,
    val label: String,
    val isErrorVisible: Boolean,
    val validation: String,
    val errorMessage: String,
    val placeHolder: String?,
    val type: ConfigFieldType
) {
    sealed interface ConfigFieldType {
        data object TextField : ConfigFieldType
        data object TextFieldQrCode : ConfigFieldType
    }
}
