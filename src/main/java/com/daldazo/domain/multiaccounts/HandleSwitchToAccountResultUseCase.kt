/*
 * Runs an account-switch command against the account repository, but only when the injected
 * multiple-accounts check returns true. Otherwise it returns a failed Result without calling the
 * repository. Switch, add and remove each map onto one repository call. Logout reads the current
 * account list once and picks a path from it.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository
import kotlinx.coroutines.flow.firstOrNull

class HandleSwitchToAccountResultUseCase(
    private val accountRepository: AccountRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean
) {
    suspend operator fun invoke(switchToAccount: SwitchAccountCommand): Result<Unit> {
        return if (isMultipleAccountsEnabledUseCase()) {
            when (switchToAccount) {
                is SwitchAccountCommand.SwitchToAccount ->
                    accountRepository.switchActiveAccountTo(switchToAccount.vwAccount)

                is SwitchAccountCommand.AddNewAccount ->
                    accountRepository.addNewActiveAccount()

                is SwitchAccountCommand.RemoveAccount ->
                    accountRepository.removeUserAccount(switchToAccount.email)

                is SwitchAccountCommand.Logout -> {
                    // Takes only the first emitted list, or null if the flow completes without
                    // emitting.
                    val accounts = accountRepository.accountsFlow.firstOrNull()
                    val selectedAccount: VwAccount? = accounts?.firstOrNull { it.isSelected }
                    val unselectedAccount: VwAccount? = accounts?.firstOrNull { !it.isSelected }

                    // Switch to another account first, then drop the logged-out one
                    if (unselectedAccount != null && selectedAccount != null) {
                        // The switch's Result is what gets returned, and the selected account is
                        // removed only after the switch succeeds, so a failed switch keeps both
                        // accounts.
                        accountRepository.switchActiveAccountTo(unselectedAccount).also { result ->
                            if (result.isSuccess) {
                                accountRepository.removeUserAccount(selectedAccount.email)
                            }
                        }
                    } else if (selectedAccount != null) {
                        accountRepository.removeUserAccount(selectedAccount.email)
                    } else {
                        // Reached whenever no account is selected, including a null or empty list.
                        accountRepository.cleanUpUserAccounts()
                    }
                }
            }
        } else {
            Result.failure(Throwable("MultipleAccountsEnabled feature is disabled"))
        }
    }
}
