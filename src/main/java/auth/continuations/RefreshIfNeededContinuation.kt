/*
 * Suspending callable that delegates to refreshIfNeeded on the OpenID config repository and
 * returns its Result unchanged.
 */
package auth.continuations

import com.daldazo.repository.token.OpenIdConfigRepositoryImpl

class RefreshIfNeededContinuation(val openIdConfigRepositoryImpl: OpenIdConfigRepositoryImpl) {
    suspend operator fun invoke(): Result<Unit> {
        return openIdConfigRepositoryImpl.refreshIfNeeded()
    }
}
