package com.daldazo.dky.plugin.base.interceptor

import app.coroutines9.LoggedInUserIdLoader
import com.daldazo.lorvenia.plugin.DependencyProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in user's id to every request under [USER_ID_HEADER]; without a logged-in user
 * the request goes out unchanged.
 */
class UserIdInterceptor(
    internal val dependencyProvider: DependencyProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userId = Ref.ObjectRef<String?>()
        runBlocking { LoggedInUserIdLoader(userId, this@UserIdInterceptor).load() }
        val id = userId.element ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header(USER_ID_HEADER, id)
                .build()
        )
    }

    internal companion object {
        const val USER_ID_HEADER = "userId"
    }
}
