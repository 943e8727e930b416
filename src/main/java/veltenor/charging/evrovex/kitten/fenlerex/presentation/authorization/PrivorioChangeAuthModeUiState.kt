/*
 * Screen state: switch value, whether changes are allowed, save button, error and saved flags, and
 * loading.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization

data class PrivorioChangeAuthModeUiState(
    val privorioAuthorizationOn: Boolean,
    val isAuthorizationChangeEnabled: Boolean,
    val isCtaEnabled: Boolean,
    val isErrorVisible: Boolean,
    val isAuthorizationSaved: Boolean,
    val isLoading: Boolean,
)
