/*
 * Suspending callable that asks the token repository to refreshToken with null and returns the
 * resulting Result.
 */
package auth.continuations

import com.daldazo.repository.token.TokenRepositoryImpl

class RefreshTokenContinuation(val tokenRepositoryImpl: TokenRepositoryImpl) {
    suspend operator fun invoke(): Result<String> {
        return tokenRepositoryImpl.refreshToken(null)
    }
}
