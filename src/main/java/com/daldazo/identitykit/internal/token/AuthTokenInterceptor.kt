package com.daldazo.identitykit.internal.token

import com.daldazo.identitykit.data.AuthToken
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Bearer <access token>" under [headerKey]; without a token the request goes out unchanged.
 */
internal class AuthTokenInterceptor(
    private val syncToken: () -> AuthToken?,
    private val headerKey: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = syncToken() ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header(headerKey, "Bearer ${token.raw.accessToken}")
            .build()
        return chain.proceed(request)
    }
}
