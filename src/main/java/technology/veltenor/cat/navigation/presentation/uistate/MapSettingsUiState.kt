package technology.veltenor.cat.navigation.presentation.uistate

/**
 * Defines the data required for the map settings.
 */
data class MapSettingsUiState(
    val isTrafficEnabled: Boolean,
    val isSatelliteEnabled: Boolean,
)
