/*
 * Keeps accounts as AccountDTOs in the accounts store, keyed by e-mail, and each account's cookies
 * under the same e-mail in the account cookies store. Every change reads the store's current map,
 * builds a new one and writes it back whole. Reads keep only accounts whose environment identifier
 * matches the configured environment and attach the identity kit's current token to the active
 * account alone. Methods that replace or end the identity kit's session call keepActiveSession
 * first, so the outgoing account's stored refresh token is the latest one. Most methods report
 * failures as a Result rather than throwing.
 */
package com.daldazo.repository.accounts

import com.daldazo.UserStore
import com.daldazo.domain.models.profile.AuthTokenRaw
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.service.storage.stores.AccountCookiesStore
import com.daldazo.service.storage.stores.AccountDTO
import com.daldazo.service.storage.stores.AccountsStore
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentIdentifier
import com.daldazo.service.storage.stores.UrlCookie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Accounts of the current environment, keyed by email. Only the active account's session lives in
 * the identity kit; the others keep their refresh token, which switching exchanges for a session.
 */
internal class AccountRepositoryImpl(
    private val identityKit: IdentityKit,
    private val environment: Environment,
    private val accountsStore: AccountsStore,
    private val accountCookiesStore: AccountCookiesStore,
    private val userStore: UserStore,
    private val refreshToken: suspend (refreshToken: String) -> Result<AuthToken.Raw>,
) : AccountRepository {

    /**
     * Emits a new list on every change of the accounts store, in the stored map's order.
     */
    override val accountsFlow: Flow<List<VwAccount>> =
        accountsStore.asFlow().map { accounts -> accounts.values.filterByEnvironment().map { it.toVwAccount() } }

    /**
     * If more than one stored account is active in this environment, the first in map order wins;
     * null when none is.
     */
    override val activeUserAccount: VwAccount?
        get() = accountsStore.current.values.filterByEnvironment().firstOrNull { it.isActive }?.toVwAccount()

    override suspend fun setActiveUserAccount(user: User): Result<Unit> = runCatching {
        // With no session in the identity kit, requireNotNull throws, runCatching turns that into
        // a failed Result, and nothing is stored.
        val refreshToken = requireNotNull(identityKit.token().getCurrentToken()?.raw?.refreshToken) {
            "No session to store for ${user.email}"
        }
        val email = requireNotNull(user.email) { "The user has no e-mail to store the account under" }
        // Accounts of every environment are deactivated, so the account added next is the only
        // active one.
        val accounts = accountsStore.current.mapValues { (_, account) -> account.copy(isActive = false) }
        // An entry under the same e-mail is replaced, and only its avatarUrl is carried over.
        // Example: a@x active and b@x stored; setting b@x leaves a@x inactive and b@x active with
        // the identity kit's refresh token.
        accountsStore.update(accounts + (email to user.toAccountDto(email, refreshToken, avatarUrl = accounts[email]?.avatarUrl)))
    }

    override suspend fun resetActiveAccount(): Result<Unit> = runCatching {
        // Must run before the deactivation: afterwards no account is active, so keepActiveSession
        // would have no account to give the current refresh token to.
        keepActiveSession()
        accountsStore.update(accountsStore.current.mapValues { (_, account) -> account.copy(isActive = false) })
    }

    override suspend fun removeUserAccount(email: String): Result<Unit> = runCatching {
        // Removing an e-mail that isn't stored leaves both maps as they were.
        accountsStore.update(accountsStore.current - email)
        accountCookiesStore.update(accountCookiesStore.current - email)
    }

    override suspend fun getRefreshTokenForAccount(email: String): Result<String> = runCatching {
        // Fails when no account or no refresh token is stored under the e-mail.
        requireNotNull(accountsStore.current[email]?.refreshToken) { "No account stored for $email" }
    }

    /**
     * Keeps the active account's session and ends it in the identity kit, so that the next login
     * adds a new account.
     */
    override suspend fun addNewActiveAccount(): Result<Unit> = resetActiveAccount().onSuccess {
        // Runs only when the reset succeeded.
        identityKit.token().deleteToken()
    }

    override suspend fun switchActiveAccountTo(account: VwAccount): Result<Unit> {
        // Each step runs only if the one before succeeded, so a missing account or a failed
        // exchange leaves the stores and the identity kit unchanged.
        return getRefreshTokenForAccount(account.email)
            .mapCatching { storedRefreshToken -> refreshToken(storedRefreshToken).getOrThrow() }
            .mapCatching { token ->
                keepActiveSession()
                // keepActiveSession has to run before this line, because afterwards the identity
                // kit holds the new account's token, and saving it would write that token onto the
                // old account.
                identityKit.token().onTokenExchangeSuccess(token)
                val accounts = accountsStore.current.mapValues { (email, stored) ->
                    if (email == account.email) {
                        // The refresh token returned by the exchange replaces the one that was
                        // stored.
                        stored.copy(isActive = true, refreshToken = token.refreshToken)
                    } else {
                        stored.copy(isActive = false)
                    }
                }
                accountsStore.update(accounts)
            }
    }

    /**
     * A cookie set again for the same URL replaces the one stored before.
     */
    override suspend fun saveCookie(url: String, cookie: String) {
        // Falls back to the user store's e-mail when no account is active; with neither, the
        // cookie is not saved.
        val email = activeUserAccount?.email ?: userStore.current?.email ?: return
        // Example: stored [(u1, c1), (u2, c2)] and saving (u1, c3) gives [(u2, c2), (u1, c3)], so
        // the replaced cookie moves to the end.
        val cookies = accountCookiesStore.current[email].orEmpty().filter { it.url != url } + UrlCookie(url, cookie)
        accountCookiesStore.update(accountCookiesStore.current + (email to cookies))
    }

    /**
     * Drops accounts of other environments, and leaves no account active while the identity kit
     * holds no session.
     */
    override suspend fun cleanUpUserAccounts(): Result<Unit> = runCatching {
        // Without a session, no stored account can hold a valid active session, so every account
        // is deactivated below.
        val hasSession = identityKit.token().getCurrentToken() != null
        val accounts = accountsStore.current
            .filterValues { it.environmentIdentifier == environment.identifier }
            .mapValues { (_, account) -> if (hasSession) account else account.copy(isActive = false) }
        accountsStore.update(accounts)
        // Cookies of e-mails that no longer have an account are dropped along with them.
        accountCookiesStore.update(accountCookiesStore.current.filterKeys { it in accounts })
    }

    override fun getCookiesForUserAccount(email: String): List<UrlCookie> =
        accountCookiesStore.current[email].orEmpty()

    /**
     * The active account's refresh token is the one the identity kit holds now.
     */
    private suspend fun keepActiveSession() {
        // Without a session there is no newer token to keep, and the store stays unchanged.
        val currentRefreshToken = identityKit.token().getCurrentToken()?.raw?.refreshToken ?: return
        val accounts = accountsStore.current.mapValues { (_, account) ->
            if (account.isActive) account.copy(refreshToken = currentRefreshToken) else account
        }
        accountsStore.update(accounts)
    }

    private fun Collection<AccountDTO>.filterByEnvironment(): List<AccountDTO> =
        filter { it.environmentIdentifier == environment.identifier }

    /**
     * Only the active account carries a session token.
     */
    private fun AccountDTO.toVwAccount(): VwAccount {
        // The identity kit holds only one session, so inactive accounts get a null authToken.
        val raw = if (isActive) identityKit.token().getCurrentToken()?.raw else null
        return VwAccount(
            email = email,
            firstName = firstName,
            lastName = lastName,
            nickName = nickname,
            avatarUrl = avatarUrl,
            isSelected = isActive,
            authToken = raw?.let { AuthTokenRaw(email, it) },
            environmentIdentifier = when (environmentIdentifier) {
                // Maps the storage enum to the domain enum one to one. The when has no else
                // branch, so a new storage value must be added here before the code compiles.
                EnvironmentIdentifier.Production -> com.daldazo.domain.models.environment.EnvironmentIdentifier.Production
                EnvironmentIdentifier.QA -> com.daldazo.domain.models.environment.EnvironmentIdentifier.QA
                EnvironmentIdentifier.Sandbox -> com.daldazo.domain.models.environment.EnvironmentIdentifier.Sandbox
                EnvironmentIdentifier.Wiremock -> com.daldazo.domain.models.environment.EnvironmentIdentifier.Wiremock
            },
        )
    }

    /**
     * The new active account of the current environment; the profile holds no avatar, so an
     * avatar stored before for the same e-mail is kept.
     */
    private fun User.toAccountDto(email: String, refreshToken: String, avatarUrl: String?) = AccountDTO(
        email = email,
        firstName = firstName,
        lastName = lastName,
        nickname = nickname,
        avatarUrl = avatarUrl,
        refreshToken = refreshToken,
        environmentIdentifier = environment.identifier,
        isActive = true,
    )
}
