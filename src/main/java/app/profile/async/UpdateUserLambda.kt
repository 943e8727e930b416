/*
 * Marks the repository as syncing, looks up the user ID and email, then runs a v1 profile fetch
 * and refreshUser at once. It returns whatever onUserProfileUpdated makes of the two.
 */
package app.profile.async

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.repository.profile.ProfileRepositoryImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun updateUserLambda(repository: ProfileRepositoryImpl): Result<Any?> {
    repository.statusFlow.value = AsyncResult.Status.Syncing
    val userIdEmail = repository.userIdEmail()
        ?: return Result.failure(IllegalArgumentException("Couldn't find user ID"))
    val userId = userIdEmail.first
    val userEmail = userIdEmail.second
    return coroutineScope {
        val newProfile = async {
            profileFetchLambda(1, repository, userId)
        }
        val oldProfile = async {
            repository.refreshUser()
        }
        repository.onUserProfileUpdated(userId, userEmail, newProfile, oldProfile)
    }
}
