package com.daldazo.service.http.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Both header values use 365 days, which is 31536000 seconds.
 */
private val maxStaleHeader = "max-stale=${TimeUnit.DAYS.toSeconds(365)}"

private val cacheControlHeader = "public, max-age=${TimeUnit.DAYS.toSeconds(365)}, immutable"

/**
 * Vehicle images never change under one URL: the request accepts a cached copy up to a year
 * stale, and the response is marked cacheable for a year.
 */
class VehicleImageCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Cache-Control", maxStaleHeader)
            .build()
        return chain.proceed(request).newBuilder()
            .header("Cache-Control", cacheControlHeader)
            .build()
    }
}
