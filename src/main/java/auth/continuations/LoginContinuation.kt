/*
 * Suspending callable that calls the token repository's login with null and returns its Result.
 */
package auth.continuations

import com.daldazo.repository.token.TokenRepositoryImpl

class LoginContinuation(val tokenRepositoryImpl: TokenRepositoryImpl) {
    suspend operator fun invoke(): Result<Unit> {
        return tokenRepositoryImpl.login(null)
    }
}
