package profile.navigation

import logging.TimberHelper
import timber.log.Timber

/**
 * Runs the profile load and logs the failure carried by its result.
 */
class LoadUserProfileCoroutine(private val action: suspend () -> Result<*>) {

    suspend operator fun invoke() {
        // A failure is only logged, never rethrown, so the call returns normally.
        action()
            .onFailure {
                TimberHelper
                    .logThrowable("Couldn't load user profile", it, Timber.Forest)
            }
    }
}
