/*
 * Applies a caller-supplied builder block to a copy of each outgoing request and forwards the
 * rebuilt request down the chain.
 */
package veltenor.charging.evrovex.service.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor(
    private val addHeaders: Request.Builder.() -> Unit,
) : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val requestBuilder =
            chain.request().newBuilder()

        // The lambda runs with the builder as its receiver, so its header() calls change only this
        // rebuilt request.
        requestBuilder.addHeaders()

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
