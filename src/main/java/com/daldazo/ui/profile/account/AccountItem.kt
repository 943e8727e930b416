package com.daldazo.ui.profile.account

import com.daldazo.domain.models.profile.VwAccount

/**
 * One row of the account switch sheet, standing for a stored [VwAccount].
 */
data class AccountItem(val account: VwAccount) {
    val email: String get() = account.email
    val avatarUrl: String? get() = account.avatarUrl
    val isSelected: Boolean get() = account.isSelected

    /** First and last name; the nick name when neither is set. */
    fun displayName(): String =
        listOfNotNull(account.firstName, account.lastName).joinToString(" ").ifBlank { account.nickName.orEmpty() }
}
