/*
 * Holds the immutable display settings for an app bar, with a default for each setting.
 */
package app.appbar

data class AppBarState(
    val title: String = "Sample AppBar Title",
    val leadingIcon: Boolean = true,
    val trailingIcon: Boolean = true,
    val trailingItemVisible: Boolean = false,
    val isSearchEnabled: Boolean = false
)
