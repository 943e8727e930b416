/*
 * Stores the time of the last web session refresh in shared preferences. It compares that time
 * with the current token's issued-at time to decide whether another refresh is due.
 */
package com.daldazo.identitykit.internal.storage

import android.content.SharedPreferences

/**
 * Times are epoch seconds, the unit of the token's issued-at claim.
 */
internal class RefreshTimeStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val getCurrentEpoch: () -> Long,
    private val getTokenIssuedAt: () -> Long?,
) : RefreshTimeStorage {

    override fun storeRefreshTime() {
        sharedPreferences.edit().putLong(KEY_REFRESH_TIME, getCurrentEpoch()).apply()
    }

    override fun clear() {
        sharedPreferences.edit().remove(KEY_REFRESH_TIME).apply()
    }

    override fun isRefreshNeeded(): Boolean {
        // contains is checked first because getLong returns the default 0 for an absent key.
        if (!sharedPreferences.contains(KEY_REFRESH_TIME)) return true
        val refreshedAt = sharedPreferences.getLong(KEY_REFRESH_TIME, 0L)
        val issuedAt = getTokenIssuedAt() ?: return true
        // The comparison is strictly greater, so a token issued in the same second as the refresh
        // (both 100) needs no refresh.
        return issuedAt > refreshedAt
    }

    private companion object {
        const val KEY_REFRESH_TIME = "web_session_refresh_time"
    }
}
