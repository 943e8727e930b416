/*
 * Suspending callable that forwards to the repository's fetchConfig and returns its Result
 * unchanged.
 */
package auth.continuations

import com.daldazo.repository.token.OpenIdConfigRepositoryImpl

class FetchConfigContinuation(val openIdConfigRepositoryImpl: OpenIdConfigRepositoryImpl) {
    suspend operator fun invoke(): Result<Any?> {
        return openIdConfigRepositoryImpl.fetchConfig()
    }
}
