/*
 * Persists the current AuthToken as serialized JSON in shared preferences and mirrors it in a
 * MutableStateFlow that callers read and observe. The state is loaded once at construction. Each
 * pushToken writes the preferences and then updates the state under a single lock, so concurrent
 * pushes reach both in the same order.
 */
package com.daldazo.identitykit.internal.storage

import android.content.SharedPreferences
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.internal.data.Serializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Keeps the token as JSON of its raw part in [sharedPreferences] and mirrors it in memory.
 */
class TokenStorageImpl(
    private val sharedPreferences: SharedPreferences,
) : TokenStorage {

    /**
     * The token is read once at construction; changes made to the preferences outside pushToken
     * are not picked up later.
     */
    private val tokenState = MutableStateFlow(readToken())

    override fun getCurrentToken(): AuthToken? = tokenState.value

    override fun tokenFlow(): Flow<AuthToken?> = tokenState

    override fun pushToken(token: AuthToken?) {
        synchronized(this) {
            sharedPreferences.edit().apply {
                if (token == null) remove(KEY_TOKEN) else putString(KEY_TOKEN, Serializer.serializeAuthToken(token))
            }.apply()
            tokenState.value = token
        }
    }

    private fun readToken(): AuthToken? {
        val json = sharedPreferences.getString(KEY_TOKEN, null) ?: return null
        return try {
            Serializer.deserializeAuthToken(json)
        } catch (e: Exception) {
            Timber.e(e, "Stored AuthToken could not be read")
            null
        }
    }

    private companion object {
        const val KEY_TOKEN = "auth_token"
    }
}
