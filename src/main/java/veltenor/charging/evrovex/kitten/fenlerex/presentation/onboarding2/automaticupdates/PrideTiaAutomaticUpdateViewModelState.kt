package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

/**
 * Defaults form the starting state: every flag false and url null.
 */
data class PrideTiaAutomaticUpdateViewModelState(
    val isAutomaticUpdateActive: Boolean = false,
    val isUpdatingAutomaticUpdate: Boolean = false,
    val automaticUpdateSaved: Boolean = false,
    val url: String? = null,
    val hasFailureOnAutomaticUpdate: Boolean = false
)
