package com.daldazo.identitykit.internal.impl

import android.net.Uri

/**
 * Builds the web URIs of the login, refresh and logout flows.
 */
internal interface UriFactory {

    fun createLoginUri(nonce: String): Uri

    fun getLoginRedirectUri(): String

    /**
     * Null when there is no web session to refresh (no id token yet).
     */
    fun createRefreshUri(nonce: String): Uri?

    /**
     * Null when no logout endpoint is configured or there is no session to end.
     */
    fun createLogoutUri(nonce: String): Uri?

    fun getLogoutRedirectUri(): String?
}
