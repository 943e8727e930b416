/*
 * Calls getProfileV1 on the repository with both arguments null.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun getProfileV1Continuation(repository: ProfileRepositoryImpl) {
    repository.getProfileV1(token = null, profile = null)
}
