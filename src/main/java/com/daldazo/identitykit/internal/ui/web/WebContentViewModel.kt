/*
 * Maps a request's type to its result. onBackPressed gives that type's BackPressed failure, and
 * onRedirectUriIntercepted decodes the intercepted URI with the request's nonce. The Login decoder
 * returns a whole result. The Refresh and Logout decoders return a failure reason, where null
 * means success.
 */
package com.daldazo.identitykit.internal.ui.web

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.Reason
import com.daldazo.identitykit.data.RefreshReason
import com.daldazo.identitykit.internal.data.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns the end of one web flow (the redirect, or the user leaving) into its [IdKitResult].
 */
internal class WebContentViewModel(
    private val request: Request,
) {

    /**
     * The when covers every Request.Type, so a new type fails to compile until it is handled here
     * and in the method below.
     */
    fun onBackPressed(): IdKitResult = when (request.type) {
        Request.Type.Login -> IdKitResult.Login.Fail(Reason.BackPressed)
        Request.Type.Logout -> IdKitResult.Logout.Fail(Reason.BackPressed)
        Request.Type.Refresh -> IdKitResult.Refresh.Fail(RefreshReason.BackPressed)
    }

    /**
     * Decoding parses the token JWTs, so it runs off the main thread.
     */
    suspend fun onRedirectUriIntercepted(uri: String?): IdKitResult = withContext(Dispatchers.IO) {
        val nonce = request.nonce
        when (request.type) {
            Request.Type.Login ->
                if (uri == null) IdKitResult.Login.Fail(Reason.DecodeFail) else computeLoginResult(uri, nonce)

            Request.Type.Refresh -> {
                // A null uri fails with DecodeFail without calling the decoder; otherwise a null
                // reason from computeRefreshResult becomes Success.
                val reason = if (uri == null) RefreshReason.DecodeFail else computeRefreshResult(uri, nonce)
                if (reason == null) IdKitResult.Refresh.Success else IdKitResult.Refresh.Fail(reason)
            }

            Request.Type.Logout -> {
                // Logout also passes the request's redirectUri to the decoder, along with the
                // nonce and the intercepted uri.
                val reason = if (uri == null) Reason.DecodeFail else computeLogoutResult(nonce, request.redirectUri, uri)
                if (reason == null) IdKitResult.Logout.Success else IdKitResult.Logout.Fail(reason)
            }
        }
    }
}
