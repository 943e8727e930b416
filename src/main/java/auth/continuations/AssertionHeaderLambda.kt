/*
 * Suspending lambda that builds an assertion header from the use case's
 * playIntegrityTokenProvider. Its CoroutineScope argument is ignored.
 */
package auth.continuations

import com.daldazo.repository.token.IdentityKitRefreshTokenUseCase
import com.daldazo.repository.token.generateAssertionHeader
import kotlinx.coroutines.CoroutineScope

class AssertionHeaderLambda(val identityKitRefreshTokenUseCase: IdentityKitRefreshTokenUseCase) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return generateAssertionHeader(identityKitRefreshTokenUseCase.playIntegrityTokenProvider)
    }
}
