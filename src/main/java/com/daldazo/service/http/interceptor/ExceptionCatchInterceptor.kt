/*
 * Turns any exception thrown further down the OkHttp chain into a synthetic response, so a network
 * failure reaches callers as an unsuccessful status rather than as an exception. The failure is
 * logged through Timber at info level.
 */
package com.daldazo.service.http.interceptor

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class ExceptionCatchInterceptor(
    private val stringProvider: StringProvider,
) : Interceptor {
    companion object {
        const val NETWORK_ERROR_CODE = 599
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            Timber.i("Network exception caught: ${e.message}")
            // Code 599 is outside the 2xx range, so getBodyOrThrow on this response throws
            // HttpException; the body is empty and the message is the localized connection-failed
            // text.
            return Response.Builder()
                .request(request)
                .code(NETWORK_ERROR_CODE)
                .protocol(Protocol.HTTP_1_1)
                .message(stringProvider.string(R.string.common_error_connection_failed))
                .body("".toResponseBody())
                .build()
        }
    }
}
