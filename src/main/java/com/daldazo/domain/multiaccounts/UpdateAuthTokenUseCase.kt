/*
 * Puts an account's auth token into the token repository and reports the outcome as a Result,
 * falling back to a refresh when the account holds no token.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.TokenRepository

class UpdateAuthTokenUseCase(
    private val accountRepository: AccountRepository,
    private val tokenRepository: TokenRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean,
) {
    suspend operator fun invoke(vwAccount: VwAccount): Result<Unit> {
        if (!isMultipleAccountsEnabledUseCase()) {
            // A disabled toggle comes back as a failure, whereas the sibling use cases return
            // silently.
            return Result.failure("MultipleAccountsEnabled toggle is disabled")
        }
        // Stores the account's token directly; without one, refreshes it via the stored refresh token
        return runCatching {
            // A null token throws here, which hands control to recoverCatching below.
            vwAccount.authToken ?: error("AuthToken.Raw is missing for VwAccount")
        }.onSuccess { currentAuthToken ->
            tokenRepository.storeToken(currentAuthToken.asAuthTokenRaw())
        }.recoverCatching {
            // getOrThrow turns a missing refresh token into the returned failure, and
            // recoverCatching also catches exceptions from refreshAndStoreToken.
            accountRepository.getRefreshTokenForAccount(vwAccount.email).onSuccess { refreshToken ->
                tokenRepository.refreshAndStoreToken(refreshToken)
            }.getOrThrow()
        }.map { }
    }
}
