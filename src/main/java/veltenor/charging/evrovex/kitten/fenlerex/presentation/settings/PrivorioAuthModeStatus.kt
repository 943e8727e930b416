/*
 * Carries a charging station's authentication state and whether it may change.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

data class PrivorioAuthModeStatus(
    val chargingStationId: String,
    val isAuthenticationOn: Boolean,
    val isAuthenticationChangeAllowed: Boolean = true
)
