package app.auth2

import com.daldazo.identitykit.internal.storage.TokenStorageImpl

/**
 * Wraps one TokenStorageImpl; the reference cannot change after construction.
 */
class TokenStorageHolder(val tokenStorage: TokenStorageImpl) {

    /**
     * Epoch seconds, the unit of the token's issued-at claim.
     */
    fun getCurrentEpoch(): Long = System.currentTimeMillis() / 1000

    fun getTokenIssuedAt(): Long? = tokenStorage.getCurrentToken()?.jwt?.accessToken?.iat
}
