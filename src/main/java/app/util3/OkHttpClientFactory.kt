package app.util3

import okhttp3.OkHttpClient

/**
 * Creates a new [OkHttpClient] on every call.
 */
class OkHttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // Each call yields a separate client with its own connection pool.
        return OkHttpClient()
    }
    companion object {
        val instance = OkHttpClientFactory()
    }
}
