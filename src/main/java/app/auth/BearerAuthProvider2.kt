/*
 * Puts a suspend-supplied token into the Authorization header of outgoing Ktor requests.
 */
package app.auth

import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.HttpAuthHeader

class BearerAuthProvider2(private val tokenProvider: suspend () -> String,): AuthProvider {
    override suspend fun addRequestHeaders(
        builder: HttpRequestBuilder,
        header: HttpAuthHeader?
    ) {
        // The supplier runs on every call, and its result becomes the header value unchanged.
        builder.headers[HttpHeaders.Authorization] = tokenProvider()
    }

    override fun isApplicable(auth: HttpAuthHeader): Boolean {
        return true
    }

    /**
     * The header is sent up front, without waiting for a 401 challenge.
     */
    override val sendWithoutRequest: Boolean
        get() = true

}
