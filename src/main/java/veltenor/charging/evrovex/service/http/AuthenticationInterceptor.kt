package veltenor.charging.evrovex.service.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the id-kit access token as a bearer Authorization header to every BFF request.
 *
 * [onAuthToken] is the SDK's IdKitTokenSupplier.getAuthToken: false gives the current token, true
 * asks for a fresh one. A 401 answer is retried once with a fresh token. [enableDebugFeatures] is
 * taken as the module passes it; nothing here depends on it.
 */
class AuthenticationInterceptor(
    val enableDebugFeatures: Boolean,
    val onAuthToken: (Boolean) -> String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(withToken(request, onAuthToken(false)))
        if (response.code != 401) {
            return response
        }
        response.close()
        return chain.proceed(withToken(request, onAuthToken(true)))
    }

    private fun withToken(request: okhttp3.Request, token: String): okhttp3.Request =
        request.newBuilder().header("Authorization", "Bearer $token").build()
}
