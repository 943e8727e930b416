package charging.service.network

import android.annotation.SuppressLint
import android.util.Log
import veltenor.charging.evrovex.service.http.zeroSpanId
import veltenor.charging.evrovex.service.http.zeroTraceId
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

class TraceparentInterceptor : Interceptor {
    @SuppressLint("DefaultLocale")
    override fun intercept(chain: Interceptor.Chain): Response {
        // Value is version 00, trace id, parent span id and flags 01 (sampled). Null sends the
        // request without the header.
        val traceParentValue: String? =
            try {
                // 16 random bytes give a 32-digit hex trace id; 8 bytes give a 16-digit span id.
                val traceId = Random.Default.nextBytes(16).joinToString("") { "%02x".format(it) }
                val parentSpanId = Random.Default.nextBytes(8).joinToString("") { "%02x".format(it) }

                if (traceId == zeroTraceId || parentSpanId == zeroSpanId) {
                    null // an all-zero id is invalid, skip the header
                } else {
                    "00-$traceId-$parentSpanId-01"
                }
            } catch (e: Exception) {
                Log.e("TraceContext", "Error generating trace header: ${e.message}")
                null
            }

        val request =
            chain.request().newBuilder().also { builder ->
                traceParentValue?.let {
                    // header() replaces any traceparent already on the request.
                    builder.header("traceparent", it)
                }
            }

        return chain.proceed(request.build())
    }
}
