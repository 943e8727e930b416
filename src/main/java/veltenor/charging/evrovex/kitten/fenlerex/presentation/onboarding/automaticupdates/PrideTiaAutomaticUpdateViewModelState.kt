package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

/**
 * State held by [PrideTiaAutomaticUpdateViewModel].
 */
internal data class PrideTiaAutomaticUpdateViewModelState(
    val isAutomaticUpdateActive: Boolean = false,
    val isUpdatingAutomaticUpdate: Boolean = false,
    val automaticUpdateSaved: Boolean = false,
    val url: String? = null,
    val hasFailureOnAutomaticUpdate: Boolean = false
)
