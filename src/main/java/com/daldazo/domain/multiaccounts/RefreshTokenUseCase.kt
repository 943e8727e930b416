/*
 * Refreshes the token for one account only when the MultipleAccountsEnabled config toggle is on;
 * otherwise it returns a failure.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.models.remoteconfig.MultipleAccountsEnabled
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.config.ConfigRepository

class RefreshTokenUseCase(
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository,
    private val configRepository: ConfigRepository
) {

    suspend operator fun invoke(vwAccount: VwAccount): Result<Unit> {
        // The toggle is checked first, so a disabled feature never reaches the token repository.
        if (configRepository.getBoolean(MultipleAccountsEnabled).not()) {
            return Result.failure("MultipleAccountsEnabled toggle is disabled")
        }

        // The callback passes the refresh token's value and the account to refreshTokenByAccount;
        // map drops the payload, keeping only success or failure.
        return tokenRepository.refreshToken { refreshToken ->
            tokenRepository.refreshTokenByAccount(vwAccount, refreshToken.value)
        }.map { Unit }
    }
}
