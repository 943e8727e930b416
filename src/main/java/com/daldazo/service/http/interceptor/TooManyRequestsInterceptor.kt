/*
 * Blocks calls to an endpoint locally after the server answers 429. A 429 with an integer
 * retry-after header stores a block-until time in Prefs, keyed by method and URL without query.
 * Matching requests made before that time get a synthetic 429 and never reach the network.
 */
package com.daldazo.service.http.interceptor

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class TooManyRequestsInterceptor(
    private val timeStamper: () -> Long,
    private val stringProvider: StringProvider,
    private val prefs: Prefs,
) : Interceptor {

    companion object {
        const val TOO_MANY_REQUESTS_STATUS = 429
        const val RETRY_AFTER_HEADER = "retry-after"

        /**
         * Requests that differ only in their query parameters share one key and one block.
         */
        private fun rateLimitKey(request: Request): String {
            val urlWithoutQuery = request.url.newBuilder().query(null)
            return "${request.method}/$urlWithoutQuery"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Check for over-request
        val blockedUntil = prefs[rateLimitKey(request), 0L]
        // Example: retry-after 30 received at timestamp 1,000,000 stores 1,030,000; a request at
        // 1,020,000 is answered locally, one at 1,030,000 proceeds.
        if (blockedUntil > timeStamper.invoke()) {
            return Response.Builder()
                .request(request)
                .code(TOO_MANY_REQUESTS_STATUS)
                .protocol(Protocol.HTTP_1_1)
                .message(stringProvider.string(R.string.dialog_maxrequest_bff_error_headline))
                .body("".toResponseBody())
                .build()
        }

        val response = chain.proceed(request)
        if (response.code == TOO_MANY_REQUESTS_STATUS) {
            val limitKey = rateLimitKey(request)
            // A missing or non-integer retry-after saves nothing, so this 429 is returned but
            // later requests still go out.
            response.headers[RETRY_AFTER_HEADER]?.toIntOrNull()?.let { delay ->
                prefs.save(limitKey, timeStamper.invoke() + (delay * 1000))
            }
        }
        return response
    }
}
