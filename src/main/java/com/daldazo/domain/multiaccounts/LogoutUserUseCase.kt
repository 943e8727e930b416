/*
 * Logs out by returning the repository's user-account clean-up Result directly, with no
 * multiple-accounts check.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.repository.AccountRepository

class LogoutUserUseCase(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(): Result<Unit> =
        accountRepository.cleanUpUserAccounts()
}
