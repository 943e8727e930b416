package com.daldazo.identitykit.internal.token

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.internal.storage.TokenStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Keeps the stored token fresh in the background: every stored token is refreshed
 * [REFRESH_MARGIN_SECONDS] before it expires.
 */
internal class TokenRefresher(
    private val tokenStorage: TokenStorage,
    private val getTokenSyncUseCase: GetTokenSyncUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val clock: () -> Long = System::currentTimeMillis,
) {

    /** The stored token and every token stored after it. */
    val sourceFlow: Flow<AuthToken>
        get() = tokenStorage.tokenFlow().filterNotNull()

    /** Emits [token] once it is due for a refresh. */
    fun refreshSchedule(token: AuthToken): Flow<AuthToken> = flow {
        delay(token.expiryAtInMsSinceEpoch - REFRESH_MARGIN_SECONDS * 1000 - clock())
        emit(token)
    }

    suspend fun processAuthState(token: AuthToken) {
        refreshIfNeeded(REFRESH_MARGIN_SECONDS)
    }

    /**
     * Refreshes the stored token when it expires within [minValiditySeconds]; returns the token
     * that is stored afterwards, or null when there is none.
     */
    suspend fun refreshIfNeeded(minValiditySeconds: Long): AuthToken? = withContext(dispatcher) {
        val token = tokenStorage.getCurrentToken() ?: return@withContext null
        if (token.expiryAtInMsSinceEpoch - minValiditySeconds * 1000 > clock()) {
            token
        } else {
            getTokenSyncUseCase.refreshToken()
        }
    }

    private companion object {
        const val REFRESH_MARGIN_SECONDS = 60L
    }
}
