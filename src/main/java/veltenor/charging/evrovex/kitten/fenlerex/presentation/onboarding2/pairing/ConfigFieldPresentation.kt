/*
 * Carries one configuration field's value, label, validation and error text, optional placeholder
 * and input kind.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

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
    /**
     * Sealed with two object cases, so an exhaustive `when` over it needs no else branch.
     */
    sealed interface ConfigFieldType {
        data object TextField : ConfigFieldType

        data object TextFieldQrCode : ConfigFieldType

    }

}
