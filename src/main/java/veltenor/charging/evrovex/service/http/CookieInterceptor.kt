package veltenor.charging.evrovex.service.http

import android.content.Context
import androidx.core.content.edit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the BFF's session cookies: the cookies a response sets are stored in the "cookie-header"
 * preferences that [HttpCache] clears, and sent back in the Cookie header of every later request.
 * A response that sets none leaves the stored cookies as they are.
 */
class CookieInterceptor(context: Context) : Interceptor {

    private val preferences = context.getSharedPreferences("cookie-header", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val stored = preferences.getString(COOKIE_KEY, null)
        val request = if (stored.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Cookie", stored).build()
        }
        val response = chain.proceed(request)
        // Only each cookie's name=value goes back; its attributes (path, expiry ...) are dropped.
        val cookies = response.headers("Set-Cookie").map { it.substringBefore(';').trim() }
        if (cookies.isNotEmpty()) {
            val merged = LinkedHashMap<String, String>()
            (preferences.getString(COOKIE_KEY, null).orEmpty().split(";").map { it.trim() } + cookies)
                .filter { it.isNotEmpty() }
                .forEach { merged[it.substringBefore('=').trim()] = it }
            preferences.edit { putString(COOKIE_KEY, merged.values.joinToString("; ")) }
        }
        return response
    }

    private companion object {
        const val COOKIE_KEY = "cookie"
    }
}
