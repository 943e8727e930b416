package com.daldazo.identitykit.internal.storage

import com.daldazo.identitykit.data.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Holds the one current [AuthToken]; pushing null deletes it.
 */
interface TokenStorage {

    fun getCurrentToken(): AuthToken?

    /**
     * Emits the stored token (null when there is none) and every token pushed after it; a deletion emits null.
     */
    fun tokenFlow(): Flow<AuthToken?>

    fun pushToken(token: AuthToken?)
}
