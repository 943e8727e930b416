/*
 * Calls initUserProfile on the repository with a null user.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun initUserProfileContinuation(repository: ProfileRepositoryImpl) {
    repository.initUserProfile(user = null)
}
