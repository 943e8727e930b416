package com.daldazo.identitykit

import com.daldazo.identitykit.data.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * [IdKitToken] is an interface providing methods to manage authentication tokens.
 */
interface IdKitToken {

    /**
     * [getCurrentToken] returns the current AuthToken.
     *
     * @return The current AuthToken if available, null otherwise.
     */
    fun getCurrentToken(): AuthToken?

    /**
     * [getTokenSync] synchronously retrieves the AuthToken.
     *
     * @return The current AuthToken if available, null otherwise.
     */
    fun getTokenSync(): AuthToken?

    /**
     * [tokenFlow] provides a flow to observe authentication tokens.
     *
     * @return A flow emitting AuthToken instances, null while none is stored.
     */
    fun tokenFlow(): Flow<AuthToken?>

    /**
     * [deleteToken] deletes the stored AuthToken.
     */
    fun deleteToken()

    /**
     * [onTokenExchangeSuccess] is a callback function invoked upon successful retrieval of the raw authentication token during
     * the exchange process.
     *
     * @param rawToken The raw authentication token retrieved during the exchange process.
     */
    fun onTokenExchangeSuccess(rawToken: AuthToken.Raw)
}
