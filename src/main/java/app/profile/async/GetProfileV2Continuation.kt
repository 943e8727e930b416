/*
 * Calls getProfileV2 on the repository with a null sub.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun getProfileV2Continuation(repository: ProfileRepositoryImpl) {
    repository.getProfileV2(sub = null)
}
