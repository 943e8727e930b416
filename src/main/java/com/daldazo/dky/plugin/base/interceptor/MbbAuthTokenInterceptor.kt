package com.daldazo.dky.plugin.base.interceptor

import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.utils.DkyEnvironment
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored MBB access token as a bearer token (the client it is added to serves the MBB
 * hosts of [environment]); without a stored token the request goes out unchanged.
 */
class MbbAuthTokenInterceptor(
    private val environment: DkyEnvironment,
    private val store: Store<MbbEntity>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = store.current?.accessToken
        if (accessToken == null) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header(AUTHORIZATION, "Bearer $accessToken")
                .build()
        )
    }

    internal companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
