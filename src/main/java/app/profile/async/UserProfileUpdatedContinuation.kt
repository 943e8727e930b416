/*
 * Calls onUserProfileUpdated on the repository with the user ID, email and both deferred profiles
 * null.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun userProfileUpdatedContinuation(repository: ProfileRepositoryImpl) {
    repository.onUserProfileUpdated(
        userId = null,
        email = null,
        newProfileDeferred = null,
        oldProfileDeferred = null,
    )
}
