/*
 * Suspends on the repository's refreshUser call and ignores its result.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun refreshUserContinuation(repository: ProfileRepositoryImpl) {
    repository.refreshUser()
}
