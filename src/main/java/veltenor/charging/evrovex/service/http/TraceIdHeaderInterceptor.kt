/*
 * Adds a W3C traceparent header to each request: version 00, a random 16-byte trace id, a random
 * 8-byte span id and the sampled flag 01. It then copies both ids onto the response for the
 * caller.
 */
package veltenor.charging.evrovex.service.http

import kotlin.random.Random
import okhttp3.Interceptor

private val zeroTraceId = "0".repeat(32)
private val zeroSpanId = "0".repeat(16)

fun traceIdHeaderInterceptor(): Interceptor {

    return Interceptor { chain ->

        val newTraceId = Random.nextBytes(16)
            .joinToString("") {
                "%02x".format(it)
            }

        val traceIdHex = newTraceId

        val spanIdRandomBytes = Random.nextBytes(8)
        val spanIdHex = spanIdRandomBytes.joinToString("") { "%02x".format(it) }

        val request = chain.request()
        val requestBuilder = request.newBuilder()

        requestBuilder.addHeader(
            "traceparent",
            "00-$traceIdHex-$spanIdHex-01"
        )

        val response = chain.proceed(requestBuilder.build())

        val responseBuilder = response.newBuilder()

        // These headers exist only on the response object handed back up the chain; the server
        // never sends them.
        responseBuilder
            .addHeader("x-trace-id", traceIdHex)
            .addHeader("x-span-id", spanIdHex)

        responseBuilder.build()
    }
}
