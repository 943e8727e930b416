/*
 * Turns the URI a web page redirects to into a login result, a refresh failure reason or a logout
 * failure reason. Each function first checks that the URI decodes. It then checks that its state
 * matches the stored nonce, and only then whether the nonce is outdated. For refresh and logout, a
 * null return means success.
 */
package com.daldazo.identitykit.internal.ui.web

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.identitykit.data.Reason
import com.daldazo.identitykit.data.RefreshReason
import com.daldazo.identitykit.internal.data.Serializer
import com.daldazo.identitykit.internal.data.WebNonce
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

internal fun computeLoginResult(uriString: String, nonce: WebNonce): IdKitResult.Login {
    val token = Serializer.decodeLoginToken(uriString)

    return when {
        token == null -> IdKitResult.Login.Fail(Reason.DecodeFail)
        // The nonce to match is taken from the decoded code, not from a state query parameter, so
        // a login URI has no separate nonce-not-found case.
        nonce.nonce != token.code.nonce -> IdKitResult.Login.Fail(Reason.NonceMismatch)
        nonce.isOutdated() -> IdKitResult.Login.Fail(Reason.NonceOutdated)
        else -> {
            Timber.d("Login token extracted for ${token.idToken.sub}@${token.idToken.iss}")
            IdKitResult.Login.Success(LoginCode(token.state, token.rawCode, token.code))
        }
    }
}

internal fun computeRefreshResult(uriString: String, nonce: WebNonce): RefreshReason? {
    val urlString = "http://${uriString.replace("#", "?").replace("://", "/")}"
    val url = urlString.toHttpUrlOrNull() ?: return RefreshReason.DecodeFail

    val urlNonce = url.queryParameter("state") ?: return RefreshReason.NonceNotFound

    // The nonce checks run before the error parameter is read, so a mismatched or outdated reply
    // is reported as such even when it carries an error.
    return when {
        nonce.nonce != urlNonce -> RefreshReason.NonceMismatch
        nonce.isOutdated() -> RefreshReason.NonceOutdated
        else -> when (url.queryParameter("error")) {
            "login_required" -> RefreshReason.LoginRequired
            "consent_required" -> RefreshReason.ConsentRequired
            // Without an id token the session is treated as requiring login
            else -> if (url.queryParameter("id_token") == null) RefreshReason.LoginRequired else null
        }
    }
}

internal fun computeLogoutResult(nonce: WebNonce, logoutRedirectUri: String, uriString: String): Reason? {
    // The URI must begin with the expected logout redirect, otherwise it is rejected before any
    // parsing.
    if (!uriString.startsWith(logoutRedirectUri)) return Reason.DecodeFail

    val urlString = "http://${uriString.replace("#", "?").replace("://", "/")}"
    val url = urlString.toHttpUrlOrNull() ?: return Reason.DecodeFail

    // A parsed URI without a state parameter cannot be matched to this request.
    val urlNonce = url.queryParameter("state") ?: return Reason.NonceNotFound

    return when {
        nonce.nonce != urlNonce -> Reason.NonceMismatch
        nonce.isOutdated() -> Reason.NonceOutdated
        else -> null
    }
}
