package com.daldazo.ui.profile.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Key under which the sheet hands the chosen [SwitchAccountCommand] back to the screen that opened it. */
const val SWITCH_ACCOUNT_RESULT_KEY = "com.daldazo.ui.profile.account.switch_account_result"

/**
 * Account switch sheet: lists the stored accounts and hands the chosen account (or the request for
 * a new one) back to the opening screen, which runs the switch.
 */
class AccountSwitchViewModel(
    userFlowProvider: () -> Flow<List<VwAccount>>,
    private val trackEvent: (AnalyticsEvent) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val accounts: StateFlow<List<AccountItem>> = userFlowProvider()
        .map { accounts -> accounts.map(::AccountItem) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun onAccountClicked(accountItem: AccountItem) {
        // The active account is already in use: nothing to switch.
        if (accountItem.isSelected) {
            navigator.back()
            return
        }
        trackEvent(ProfileEvent("profile_switch_accounts_select"))
        navigator.backWithResult<SwitchAccountCommand>(
            SWITCH_ACCOUNT_RESULT_KEY,
            SwitchAccountCommand.SwitchToAccount(accountItem.account),
        )
    }

    fun onNewAccountClicked() {
        trackEvent(ProfileEvent("profile_switch_accounts_add_account"))
        navigator.backWithResult<SwitchAccountCommand>(SWITCH_ACCOUNT_RESULT_KEY, SwitchAccountCommand.AddNewAccount)
    }

    fun onCancelClicked() {
        navigator.back()
    }
}
