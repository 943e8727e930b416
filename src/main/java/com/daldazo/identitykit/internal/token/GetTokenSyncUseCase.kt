package com.daldazo.identitykit.internal.token

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.UnauthorizedException
import com.daldazo.identitykit.internal.data.Serializer
import com.daldazo.identitykit.internal.storage.TokenStorage
import timber.log.Timber

/**
 * Returns the stored token, refreshing it first when it expires within [EXPIRY_MARGIN_MS]. Blocks the
 * calling thread while a refresh runs; concurrent callers wait for the same refresh.
 */
internal class GetTokenSyncUseCase(
    private val tokenStorage: TokenStorage,
    private val tokenRefreshUseCase: (storedRefreshToken: String) -> AuthToken.Raw,
    private val clock: () -> Long = System::currentTimeMillis,
) {

    private val lock = Any()

    operator fun invoke(): AuthToken? = synchronized(lock) {
        val token = tokenStorage.getCurrentToken() ?: return null
        if (token.expiryAtInMsSinceEpoch - EXPIRY_MARGIN_MS > clock()) token else refresh(token)
    }

    /**
     * Refreshes the stored token whatever its expiry, e.g. after the server rejected it.
     */
    fun refreshToken(): AuthToken? = synchronized(lock) {
        tokenStorage.getCurrentToken()?.let(::refresh)
    }

    private fun refresh(token: AuthToken): AuthToken? {
        return try {
            val refreshed = Serializer.deserializeAuthToken(tokenRefreshUseCase(token.raw.refreshToken))
            tokenStorage.pushToken(refreshed)
            refreshed
        } catch (e: UnauthorizedException) {
            // The refresh token is no longer accepted: the session is over.
            Timber.w(e, "Refresh token rejected, deleting token")
            tokenStorage.pushToken(null)
            null
        } catch (e: Exception) {
            Timber.e(e, "Token refresh failed")
            null
        }
    }

    private companion object {
        const val EXPIRY_MARGIN_MS = 60_000L
    }
}
