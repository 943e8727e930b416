/*
 * Maps view-model state to ui state by copying each field; arguments are positional, so they
 * follow UiState's order, not ViewModelState's.
 */
@file:JvmName("PrideTiaAutomaticUpdateUiStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

internal fun PrideTiaAutomaticUpdateViewModelState.toUiState() = PrideTiaAutomaticUpdateUiState(
    this.isAutomaticUpdateActive,
    this.isUpdatingAutomaticUpdate,
    this.automaticUpdateSaved,
    this.hasFailureOnAutomaticUpdate,
    this.url
)
