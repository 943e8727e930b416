/*
 * Calls updateUser on the repository with a null token ID.
 */
package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

private suspend fun updateUserContinuation(repository: ProfileRepositoryImpl) {
    repository.updateUser(tokenId = null)
}
