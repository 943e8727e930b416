/*
 * Maps the view model's internal state onto the UI state, copying each field unchanged.
 */
@file:JvmName("PrideTiaAutomaticUpdateUiStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

/**
 * The url goes in by position, as the last constructor argument.
 */
internal fun PrideTiaAutomaticUpdateViewModelState.toUiState() =
    PrideTiaAutomaticUpdateUiState(
        isAutomaticUpdateActive = isAutomaticUpdateActive,
        isUpdatingAutomaticUpdate = isUpdatingAutomaticUpdate,
        automaticUpdateSaved = automaticUpdateSaved,
        hasFailureOnAutomaticUpdate = hasFailureOnAutomaticUpdate,
        url
    )
