/*
 * Suspends on the repository's getUserAccountEndpoint call, passing no arguments.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun getUserAccountContinuation(repository: ProfileRepositoryImpl) {
    repository.getUserAccountEndpoint()
}
