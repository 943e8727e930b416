/*
 * Behaves exactly like RefreshAndStoreContinuation: it calls refreshAndStoreToken with null and
 * returns its Result.
 */
package auth.continuations

import com.daldazo.repository.token.TokenRepositoryImpl

class RefreshAndStoreSecondContinuation(val tokenRepositoryImpl: TokenRepositoryImpl) {
    suspend operator fun invoke(): Result<String> {
        return tokenRepositoryImpl.refreshAndStoreToken(null)
    }
}
