/*
 * Reads the X-Subscription-Hash header from each response that comes back through the chain and
 * passes its value to a callback, without changing the response.
 */
package veltenor.charging.evrovex.service.http

import okhttp3.Interceptor
import okhttp3.Response

class SubscriptionHashInterceptor(
    val onSubscriptionHash: (String) -> Unit,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val subscriptionHash = response.header("X-Subscription-Hash")

        // The callback runs for any response that carries the header, whatever its status code,
        // and is skipped when the header is absent.
        subscriptionHash?.let {
            onSubscriptionHash(it)
        }

        return response
    }
}
