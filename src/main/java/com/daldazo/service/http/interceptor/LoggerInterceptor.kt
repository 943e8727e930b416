/*
 * Logs one info line before and one after each HTTP call, with a redacted URL and a sequence
 * number that pairs the two lines. The URL keeps only the allowed query keys and masks path
 * segments that carry digits. After a response, known tracing headers are logged at debug level.
 * Failures are logged by message, or by class name when there is none, and rethrown unchanged.
 */
package com.daldazo.service.http.interceptor

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LoggerInterceptor : Interceptor {

    companion object {
        // Query parameters kept in the logged URL
        private val allowedQueryKeys = listOf(
            "jobs"
        )
    }

    private val requestCounter = AtomicInteger(0)

    override fun intercept(chain: Interceptor.Chain): Response {
        // getAndIncrement gives each call a distinct number even when calls run on several threads
        // at once.
        val counter = requestCounter.getAndIncrement()

        val request = chain.request()
        val originalUrl = request.url

        val allowedParamPairs = originalUrl.queryParameterNames
            .filter { allowedQueryKeys.contains(it) }
            .map { Pair(it, originalUrl.queryParameter(it)) }

        val sanitizedPath = originalUrl.encodedPathSegments.map { segment ->
            // Mask segments of 4+ characters that contain a digit
            segment.find { it.isDigit() }?.let {
                segment.takeIf { segment.length < 4 } ?: "*"
            } ?: segment
        }

        val sanitizedUrl = originalUrl
            .newBuilder()
            .query(null)
            .encodedPath("/")
            .apply {
                // The segments are still in encoded form, so addEncodedPathSegment keeps their
                // escapes from being encoded a second time.
                for (segment in sanitizedPath) {
                    addEncodedPathSegment(segment)
                }
                for (paramPairs in allowedParamPairs) {
                    addQueryParameter(paramPairs.first, paramPairs.second)
                }
            }
            .toString()

        Timber.i("HTTP $counter -> ${chain.request().method} - $sanitizedUrl")
        val result = runCatching {
            chain.proceed(request)
        }

        if (result.isSuccess) {
            val response = result.getOrThrow()
            // log request-ids for debugging
            val traces = listOf("x-vcap-request-id", "bff-trace-id").mapNotNull { header ->
                response.headers[header]?.let { "$header:$it" }
            }.takeIf { it.isNotEmpty() }?.joinToString()
            traces?.let { Timber.d("HTTP $counter traces: $it") }

            Timber.i("HTTP $counter <- $sanitizedUrl - ${response.code}")
        }

        result.exceptionOrNull()?.let {
            Timber.i("HTTP $counter <- $sanitizedUrl - ${it.message ?: it::class.simpleName}")
        }

        return result.getOrThrow()
    }
}
