package com.daldazo.domain.multiaccounts

import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.ProfileRepository

class RemoveUserAccountUseCase(
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean
) {

    /**
     * Does nothing when the multi-accounts toggle is off, or when neither the given account nor
     * the profile user has an e-mail.
     */
    suspend operator fun invoke(account: VwAccount?) {
        if (!isMultipleAccountsEnabledUseCase()) return

        // Falls back to the profile's user when no account (or no account e-mail) is given
        (account?.email ?: profileRepository.user?.email)?.let { accountRepository.removeUserAccount(it) }
    }
}
