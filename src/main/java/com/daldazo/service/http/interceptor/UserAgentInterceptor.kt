package com.daldazo.service.http.interceptor

import android.os.Build
import com.daldazo.lorvenia.repository.BuildConfigRepositoryImpl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request to the app's name and version and the device's
 * Android release and model, e.g. "Carconnect/3.48.2 (Android 14; Pixel 8)".
 */
class UserAgentInterceptor : Interceptor {

    private val userAgent: String by lazy {
        val buildConfig = BuildConfigRepositoryImpl()
        "${buildConfig.appName}/${buildConfig.appVersion} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(USER_AGENT_HEADER, userAgent).build())

    private companion object {
        const val USER_AGENT_HEADER = "User-Agent"
    }
}
