/*
 * Exposes the stored authentication token by delegating reads, the token flow and deletion to
 * TokenStorage, and turns a raw exchanged token into a stored one.
 */
package com.daldazo.identitykit.internal.impl

import com.daldazo.identitykit.IdKitToken
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.internal.data.Serializer
import com.daldazo.identitykit.internal.storage.TokenStorage
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal class IdKitTokenImpl(
    private val tokenStorage: TokenStorage,
    private val getTokenSyncUseCase: () -> AuthToken?,
) : IdKitToken {

    override fun getCurrentToken(): AuthToken? = tokenStorage.getCurrentToken()

    override fun tokenFlow(): Flow<AuthToken?> {
        return tokenStorage.tokenFlow()
    }

    override fun deleteToken() {
        tokenStorage.pushToken(null)
    }

    override fun onTokenExchangeSuccess(rawToken: AuthToken.Raw) {
        // If deserializing the raw token throws, the failure is logged and null is pushed instead,
        // so a failed exchange replaces any earlier token with null.
        try {
            tokenStorage.pushToken(Serializer.deserializeAuthToken(raw = rawToken))
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to deserialize AuthToken")
            tokenStorage.pushToken(null)
        }
    }

    override fun getTokenSync(): AuthToken? {
        return getTokenSyncUseCase.invoke()
    }
}
