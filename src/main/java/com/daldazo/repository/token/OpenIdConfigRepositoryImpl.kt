/*
 * Serves OpenID endpoints from a cached configuration and falls back to endpoints fixed on the
 * current environment when no usable cache exists. A cached entry only counts when its environment
 * id matches the current environment, and it expires after 12 hours. Every read of the cache
 * launches refreshIfNeeded in the given scope. Callers get the current value at once, while a
 * stale or missing entry is fetched and stored for later reads.
 */
package com.daldazo.repository.token

import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.identitykit.data.IdKitEndpoints
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.service.http.login.LoginService
import com.daldazo.service.storage.stores.CachedOpenIdConfig
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.OpenIdConfiguration

import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logging.logError

import timber.log.Timber

class OpenIdConfigRepositoryImpl(
    private val store: Store<CachedOpenIdConfig?>,
    private val environmentProvider: () -> Environment,
    private val loginService: LoginService,
    private val timeStampProvider: () -> Long,
    private val coroutineScope: CoroutineScope,
) : OpenIdConfigRepository {

    override val clientId: String
        get() = environmentProvider().clientId

    /**
     * The login and refresh URLs both come from the cached login endpoint, and the logout URL has
     * its own fallback.
     */
    override val idKitEndpoints: IdKitEndpoints
        get() = getCachedConfiguration()
            .let { config ->
                IdKitEndpoints.Builder()
                    .withLoginUrl(
                        config?.loginEndpoint ?: environmentProvider().bffAuthIdkAuthorizeEndpoint,
                    )
                    .withLogoutUrl(
                        config?.logoutEndpoint ?: environmentProvider().idkFallbackLogoutEndpoint,
                    )
                    .withLoginRedirect(
                        "lorvenia://authenticated",
                    )
                    .withLogoutRedirect(
                        "lorvenia://loggedout",
                    )
                    .withRefreshUrl(
                        config?.loginEndpoint ?: environmentProvider().bffAuthIdkAuthorizeEndpoint,
                    )
                    .build()
            }

    override suspend fun refreshIfNeeded(): Result<Unit> {
        // For example, an entry created at 0 is still fresh at 43,200,000 ms, which is exactly 12
        // hours, and is refetched from 43,200,001 ms on. An entry from another environment is
        // treated as absent.
        val cachedConfig = store.current?.let { config -> if (config.environmentId != environmentProvider().identifier.key) null else config }
        return if (cachedConfig == null || timeStampProvider() - cachedConfig.createdAt > CACHE_TTL_IN_MILLIS) {
            Timber.i("OpenID configuration is too old. Requesting refresh.")
            // The fetched configuration is dropped from the result here, and only success or
            // failure is reported.
            fetchConfig()
                .discardValue()
        } else {
            Result.success(Unit)
        }
    }

    override suspend fun getTokenEndpoint(): String {
        return getCachedConfiguration()?.tokenEndpoint
            ?: environmentProvider().bffAuthIdkTokenEndpoint
    }

    /**
     * Returns the cached value read before the refresh starts, so a refresh triggered here only
     * affects later reads.
     */
    private fun getCachedConfiguration(): OpenIdConfiguration? {
        val cachedConfig = store.current?.let { config -> if (config.environmentId != environmentProvider().identifier.key) null else config }
        coroutineScope.launch { refreshIfNeeded() }
        return cachedConfig?.configuration
    }

    private suspend fun fetchConfig(): Result<OpenIdConfiguration> {
        val response =
            runCatching {
                loginService.getOpenIdConfiguration()
                    .let { response ->
                        OpenIdConfiguration(
                            loginEndpoint = response.loginEndpoint,
                            tokenEndpoint = response.tokenEndpoint,
                            logoutEndpoint = response.logoutEndpoint,
                        )
                    }
            }
        // On failure nothing is written, so any earlier cache entry stays in the store.
        response.onFailure { logError(message = "Couldn't fetch OpenID configuration", error = it, logger = Timber) }
        return response.onSuccess { configuration ->
            val cachedOpenIdConfig =
                CachedOpenIdConfig(
                    configuration,
                    createdAt = timeStampProvider(),
                    environmentId = environmentProvider().identifier.key,
                )
            // The entry is stamped with the current time and environment, which refreshIfNeeded
            // checks on later calls.
            store.update(value = cachedOpenIdConfig)
        }
    }

    companion object {

        /**
         * 12 hours
         */
        private val CACHE_TTL_IN_MILLIS = 12.hours.inWholeMilliseconds
    }
}
