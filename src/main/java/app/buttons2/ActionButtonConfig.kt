/*
 * Holds a button's three labels and its flags for critical, loading, enabled and leading or
 * trailing icons, all with defaults.
 */
package app.buttons2

data class ActionButtonConfig(
    val textPrimary: String = "Primary button",
    val textSecondary: String = "Secondary button",
    val textTertiary: String = "Tertiary button",
    val critical: Boolean = false,
    val loading: Boolean = false,
    val enabled: Boolean = true,
    val leadingIcon: Boolean = false,
    val trailingIcon: Boolean = false
)
