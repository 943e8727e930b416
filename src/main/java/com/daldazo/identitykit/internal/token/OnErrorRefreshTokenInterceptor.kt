/*
 * When a response code is listed in httpCodes, this interceptor refreshes the token and sends the
 * same request once more with the new bearer header.
 */
package com.daldazo.identitykit.internal.token

import com.daldazo.identitykit.data.AuthToken
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When a response has one of [httpCodes], refreshes the token once and repeats the request with it.
 */
internal class OnErrorRefreshTokenInterceptor(
    private val httpCodes: List<Int>,
    private val headerKey: String,
    private val syncToken: () -> AuthToken?,
    private val syncRefreshToken: () -> AuthToken?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // No retry happens when the code is not listed or no token is stored, so a listed code on
        // a signed-out session passes straight through.
        if (response.code !in httpCodes || syncToken() == null) {
            return response
        }
        val refreshed = syncRefreshToken() ?: return response
        // The first response is closed before the retry so its body is released; only the retried
        // response reaches the caller.
        response.close()
        val retried = request.newBuilder()
            .header(headerKey, "Bearer ${refreshed.raw.accessToken}")
            .build()
        return chain.proceed(retried)
    }
}
