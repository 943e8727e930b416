/*
 * Marks an account as active in the account repository, either from a User or by switching to a
 * VwAccount. Both overloads do nothing while the toggle is off.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository

class SetActiveUserAccountUseCase(
    private val accountRepository: AccountRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean
) {

    suspend operator fun invoke(user: User) {
        if (!isMultipleAccountsEnabledUseCase()) return
        accountRepository.setActiveUserAccount(user)
    }

    /**
     * Calls switchActiveAccountTo rather than setActiveUserAccount.
     */
    suspend operator fun invoke(account: VwAccount) {
        if (!isMultipleAccountsEnabledUseCase()) return
        accountRepository.switchActiveAccountTo(account)
    }
}
