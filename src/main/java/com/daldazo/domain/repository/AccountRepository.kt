/*
 * Declares account storage: a flow of all accounts and the current active one. Suspend operations
 * add, switch, reset, remove and clean up accounts and report through Result. It also looks up
 * refresh tokens by email, saves cookies by URL and lists an account's cookies by email.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.service.storage.stores.UrlCookie
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    val accountsFlow: Flow<List<VwAccount>>
    val activeUserAccount: VwAccount?

    suspend fun setActiveUserAccount(user: User): Result<Unit>
    suspend fun resetActiveAccount(): Result<Unit>
    suspend fun removeUserAccount(email: String): Result<Unit>
    suspend fun getRefreshTokenForAccount(email: String): Result<String>
    suspend fun addNewActiveAccount(): Result<Unit>
    suspend fun switchActiveAccountTo(account: VwAccount): Result<Unit>
    suspend fun saveCookie(url: String, cookie: String)
    suspend fun cleanUpUserAccounts(): Result<Unit>
    fun getCookiesForUserAccount(email: String): List<UrlCookie>
}
