/*
 * Calls saveUserProfile on the repository with profile, basic data, packages and user all null.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun loadUserContinuation(repository: ProfileRepositoryImpl) {
    repository.saveUserProfile(
        profile = null,
        basicUserData = null,
        userPackages = null,
        user = null,
    )
}
