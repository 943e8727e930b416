package com.daldazo.identitykit.internal.storage

/**
 * Remembers when the web session was last refreshed.
 */
internal interface RefreshTimeStorage {

    fun storeRefreshTime()

    fun clear()

    /**
     * True when no refresh is stored or the current token was issued after the last one.
     */
    fun isRefreshNeeded(): Boolean
}
