/*
 * Immutable toggle settings; defaults give an enabled, unchecked, horizontal toggle labelled
 * Label.
 */
package toggle

internal data class ToggleConfig(
    val text: String? = "Label",
    val checked: Boolean = false,
    val vertical: Boolean = false,
    val indeterminate: Boolean = false,
    val enabled: Boolean = true,
)
