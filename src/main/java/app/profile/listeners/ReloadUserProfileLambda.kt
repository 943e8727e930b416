/*
 * Shows the loading indicator in the data-check state and then refreshes the user. Only a failed
 * refresh clears the flag here, so after a successful refresh this code leaves it set.
 */
package app.profile.listeners

import com.daldazo.ui.profile.details.ProfileDetailViewModel
import logging.logError
import timber.log.Timber

class ReloadUserProfileLambda(
    private val viewModel: ProfileDetailViewModel,
) {
    suspend fun invoke() {
        viewModel.dataCheckStateData.value = viewModel.currentDataCheckState().copy(
            isLoadingVisible = true,
        )

        // A failure is logged, and the loading flag is reset here.
        viewModel.refreshUserUseCase().onFailure { error ->
            logError("Couldn't reload user profile", error, Timber.Forest)
            // The copy is taken from the current state at this moment, so every other field keeps
            // its latest value.
            viewModel.dataCheckStateData.value = viewModel.currentDataCheckState().copy(
                isLoadingVisible = false,
            )
        }
    }
}
