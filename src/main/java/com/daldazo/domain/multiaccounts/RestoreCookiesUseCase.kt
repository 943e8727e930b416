/*
 * Copies the cookies stored for an account's e-mail into the shared WebView cookie store. It does
 * nothing while the multiple-accounts toggle is off.
 */
package com.daldazo.domain.multiaccounts

import android.webkit.CookieManager
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository
import timber.log.Timber

class RestoreCookiesUseCase(
    private val accountRepository: AccountRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean
) {

    operator fun invoke(account: VwAccount) {
        if (!isMultipleAccountsEnabledUseCase()) return
        accountRepository.getCookiesForUserAccount(account.email).forEach {
            if (it.cookie.isNotEmpty()) {
                CookieManager.getInstance().setCookie(it.url, it.cookie)
                // Jumps to the next entry, so "No cookies" is logged once for each empty entry,
                // and an empty list logs nothing.
                return@forEach
            }
            Timber.i("No cookies")
        }
    }
}
