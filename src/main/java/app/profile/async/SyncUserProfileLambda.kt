/*
 * Marks the repository as syncing, fetches the v1 and v2 profiles for the ID token's subject at
 * once, and passes both pending results to onUserProfileUpdated. The repository's user afterwards
 * becomes the result, or a failure if it is null.
 */
package app.profile.async

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.repository.profile.ProfileRepositoryImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun syncUserProfileLambda(repository: ProfileRepositoryImpl, authToken: AuthToken): Result<User> {
    repository.statusFlow.value = AsyncResult.Status.Syncing
    val sub = authToken.jwt.idToken.sub
    val accessToken = "Bearer ${authToken.raw.accessToken}"
    val email = authToken.jwt.idToken.email
    // coroutineScope waits for both fetches, so repository.user is read only after they finish.
    coroutineScope {
        val profileV1 = async {
            repository.getProfileV1(sub, accessToken)
        }
        val profileV2 = async {
            profileFetchLambda(
                0,
                repository,
                sub,
            )
        }
        repository.onUserProfileUpdated(sub, email, profileV1, profileV2)
    }
    val user = repository.user
    return if (user != null) Result.success(user) else Result.failure(NullPointerException("User"))
}
