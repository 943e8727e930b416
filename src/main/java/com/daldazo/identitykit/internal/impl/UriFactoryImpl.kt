/*
 * Builds login, refresh and logout URIs from three inputs: the endpoints read from
 * endpointProvider on each call, the fixed client id and scopes, and the mutable idToken hint.
 * Login always yields a URI. Refresh returns null until an id token is known, and logout also
 * returns null when no logout URL or logout redirect is configured. The same nonce is sent as both
 * state and nonce, except on logout, where only state is set.
 */
package com.daldazo.identitykit.internal.impl

import android.net.Uri
import com.daldazo.identitykit.data.IdKitEndpoints

/**
 * Endpoints are read on every call, so a changed configuration applies to the next flow. [idToken]
 * follows the stored token and is sent as the hint for refresh and logout.
 */
internal class UriFactoryImpl(
    private val endpointProvider: () -> IdKitEndpoints,
    private val clientId: String?,
    private val scopes: List<String>?,
) : UriFactory {

    @Volatile
    var idToken: String? = null

    override fun createLoginUri(nonce: String): Uri {
        val endpoints = endpointProvider()
        // Asks for the code, the id token and the access token in one redirect to
        // loginRedirectUri.
        return Uri.parse(endpoints.loginUrl).buildUpon()
            .appendClientParameters()
            .appendQueryParameter("response_type", "code id_token token")
            .appendQueryParameter("redirect_uri", endpoints.loginRedirectUri)
            .appendQueryParameter("state", nonce)
            .appendQueryParameter("nonce", nonce)
            .build()
    }

    override fun getLoginRedirectUri(): String = endpointProvider().loginRedirectUri

    override fun createRefreshUri(nonce: String): Uri? {
        // Without a hint there is no session to refresh, so the method returns null before reading
        // any endpoint.
        val hint = idToken ?: return null
        val endpoints = endpointProvider()
        // prompt=none asks the server to answer without showing a page. The redirect goes to
        // loginRedirectUri, the same value getLoginRedirectUri returns.
        return Uri.parse(endpoints.refreshUrl).buildUpon()
            .appendClientParameters()
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("redirect_uri", endpoints.loginRedirectUri)
            .appendQueryParameter("prompt", "none")
            .appendQueryParameter("id_token_hint", hint)
            .appendQueryParameter("state", nonce)
            .appendQueryParameter("nonce", nonce)
            .build()
    }

    /**
     * The checks run in order: logout URL, then logout redirect, then hint, and the first one
     * missing gives null. No client or scope parameters are added to this URI.
     */
    override fun createLogoutUri(nonce: String): Uri? {
        val endpoints = endpointProvider()
        val logoutUrl = endpoints.logoutUrl ?: return null
        val redirectUri = endpoints.logoutRedirectUri ?: return null
        val hint = idToken ?: return null
        return Uri.parse(logoutUrl).buildUpon()
            .appendQueryParameter("id_token_hint", hint)
            .appendQueryParameter("post_logout_redirect_uri", redirectUri)
            .appendQueryParameter("state", nonce)
            .build()
    }

    override fun getLogoutRedirectUri(): String? = endpointProvider().logoutRedirectUri

    /**
     * client_id is left out when clientId is null, and scope is left out when scopes is null or
     * empty. Several scopes are joined with spaces, so [openid, email] gives "openid email" before
     * encoding.
     */
    private fun Uri.Builder.appendClientParameters(): Uri.Builder = apply {
        clientId?.let { appendQueryParameter("client_id", it) }
        scopes?.takeIf { it.isNotEmpty() }?.let { appendQueryParameter("scope", it.joinToString(" ")) }
    }
}
