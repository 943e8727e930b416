package app.consent2

import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormViewModel
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

/**
 * Shows the loading state, then loads the consent init data and hands the
 * outcome to the success or failure handler.
 */
suspend fun ConsentsFormViewModel.loadConsentsCoroutine() {
    // Loading is shown before the suspend call, so it stays visible until one of the handlers
    // runs.
    uiState.value = UiState.loading()
    loadConsentInit(null).onSuccess {
        handleSuccessLoad(it)
    }.onFailure {
        handleFail(it)
    }
}
