/*
 * Gives a new OkHttpClient on each call through a shared instance.
 */
package app.util3

import okhttp3.OkHttpClient

class OkHttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient()
    }
    companion object {
        val instance = OkHttpClientProvider()
    }
}
