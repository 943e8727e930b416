package com.daldazo.identitykit.internal.impl

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.internal.data.WebNonce
import com.daldazo.identitykit.internal.storage.RefreshTimeStorage

/**
 * Builds the web request of a flow, or the result to return at once when no page needs to load.
 */
internal object RequestHelper {

    /**
     * Without a logout URI there is no web session to end, which counts as a successful logout.
     */
    fun createLogoutRequest(uriFactory: UriFactory): Pair<Request, IdKitResult.Logout?> {
        val nonce = WebNonce.random()
        val logoutUri = uriFactory.createLogoutUri(nonce.nonce)
        val request = Request(
            webContentUrl = logoutUri?.toString().orEmpty(),
            redirectUri = uriFactory.getLogoutRedirectUri().orEmpty(),
            type = Request.Type.Logout,
            nonce = nonce,
        )
        return request to if (logoutUri == null) IdKitResult.Logout.Success else null
    }

    /**
     * The web session is refreshed only when the token is newer than the last refresh.
     */
    fun createRefreshRequest(
        uriFactory: UriFactory,
        refreshTimeStorage: RefreshTimeStorage,
    ): Pair<Request, IdKitResult.Refresh?> {
        val nonce = WebNonce.random()
        val refreshUri = if (refreshTimeStorage.isRefreshNeeded()) uriFactory.createRefreshUri(nonce.nonce) else null
        val request = Request(
            webContentUrl = refreshUri?.toString().orEmpty(),
            redirectUri = uriFactory.getLoginRedirectUri(),
            type = Request.Type.Refresh,
            nonce = nonce,
        )
        val earlyResult = when {
            !refreshTimeStorage.isRefreshNeeded() -> IdKitResult.Refresh.Success
            refreshUri == null -> IdKitResult.Refresh.Fail(com.daldazo.identitykit.data.RefreshReason.LoginRequired)
            else -> null
        }
        return request to earlyResult
    }
}
