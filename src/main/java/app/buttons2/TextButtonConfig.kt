/*
 * Holds one label and five flags for a text button, all with defaults.
 */
package app.buttons2

data class TextButtonConfig(
    val text: String = "Button text",
    val subdued: Boolean = false,
    val critical: Boolean = false,
    val enabled: Boolean = true,
    val leadingIcon: Boolean = false,
    val trailingIcon: Boolean = false
)
