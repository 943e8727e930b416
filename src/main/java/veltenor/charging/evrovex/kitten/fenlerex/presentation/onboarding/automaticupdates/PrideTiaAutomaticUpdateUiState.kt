package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

/**
 * A convenient package of state for the UI to work with.
 */
data class PrideTiaAutomaticUpdateUiState(
    val isAutomaticUpdateActive: Boolean,
    val isUpdatingAutomaticUpdate: Boolean,
    val automaticUpdateSaved: Boolean,
    val hasFailureOnAutomaticUpdate: Boolean,
    val url: String?,
)
