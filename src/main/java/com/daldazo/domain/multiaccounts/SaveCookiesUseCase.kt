/*
 * Persists a URL's cookie through the account repository in a background coroutine, only when
 * multiple accounts are enabled.
 */
package com.daldazo.domain.multiaccounts

import com.daldazo.domain.repository.AccountRepository
import com.daldazo.service.storage.stores.UrlCookie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveCookiesUseCase(
    private val coroutineScope: CoroutineScope,
    private val accountRepository: AccountRepository,
    private val isMultipleAccountsEnabledUseCase: () -> Boolean
) {

    fun saveCookie(url: String, cookie: String) {
        if (!isMultipleAccountsEnabledUseCase()) return

        // The write is launched and not awaited, so saveCookie returns before the cookie is
        // stored.
        coroutineScope.launch {
            accountRepository.saveCookie(url, cookie)
        }
    }
}
