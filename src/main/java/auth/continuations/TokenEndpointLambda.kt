/*
 * Suspending lambda that returns the token endpoint from the use case's OpenID config repository.
 * Its CoroutineScope parameter is unused.
 */
package auth.continuations

import com.daldazo.repository.token.IdentityKitRefreshTokenUseCase
import kotlinx.coroutines.CoroutineScope

class TokenEndpointLambda(val identityKitRefreshTokenUseCase: IdentityKitRefreshTokenUseCase) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return identityKitRefreshTokenUseCase.openIdConfigRepository.getTokenEndpoint()
    }
}
