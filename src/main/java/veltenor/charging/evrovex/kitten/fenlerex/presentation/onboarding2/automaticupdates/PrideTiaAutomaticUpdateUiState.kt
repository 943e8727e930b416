/*
 * Read-only snapshot the automatic-update screen renders; url holds a link to open in-app, or null
 * when none.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

data class PrideTiaAutomaticUpdateUiState(
    val isAutomaticUpdateActive: Boolean,
    val isUpdatingAutomaticUpdate: Boolean,
    val automaticUpdateSaved: Boolean,
    val hasFailureOnAutomaticUpdate: Boolean,
    val url: String?
)
