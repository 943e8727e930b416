@file:JvmName("IdentityKitKt")

package com.daldazo.identitykit

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.internal.data.Serializer
import com.daldazo.identitykit.internal.impl.IdentityKitImpl
import com.daldazo.identitykit.internal.token.AuthTokenInterceptor
import com.daldazo.identitykit.internal.token.OnErrorRefreshTokenInterceptor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import okhttp3.Interceptor

/**
 * Two helper interceptors, as default, that can be set for the OkHttp client.
 */

/**
 * [okHttpTokenInterceptor] - Interceptor that adds the token from [IdKitToken.getTokenSync] under the given header.
 *
 * @param headerKey - header name, "Authorization" by default
 *
 * @return Interceptor
 */
fun IdentityKit.okHttpTokenInterceptor(
    headerKey: String = "Authorization"
): Interceptor =
    AuthTokenInterceptor(
        syncToken = token()::getTokenSync,
        headerKey = headerKey,
    )

/**
 * [okHttpOnErrorRefreshTokenInterceptor] - Interceptor to intercept token upon error, and try to refresh it.
 * Specify http error code to trigger token refresh.
 *
 * @param headerKey - header name, "Authorization" by default
 *
 * @return Interceptor
 */
fun IdentityKit.okHttpOnErrorRefreshTokenInterceptor(
    httpCodes: List<Int> = listOf(401),
    headerKey: String = "Authorization"
): Interceptor =
    OnErrorRefreshTokenInterceptor(
        httpCodes = httpCodes,
        headerKey = headerKey,
        syncToken = token()::getCurrentToken,
        syncRefreshToken = (this as IdentityKitImpl)
            .getTokenSyncUseCase::refreshToken
    )

/**
 * [isAuthenticated] emits true whenever a token is emitted, false while none is stored
 *
 * @return Boolean
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun IdentityKit.isAuthenticated(): Flow<Boolean> =
    token().tokenFlow().mapLatest { it != null }.distinctUntilChanged()

/**
 * Converts an AuthToken.Raw, the same type that tokenRefreshUseCase returns and
 * onTokenExchangeSuccess receives, into an AuthToken by delegating to the internal Serializer. It
 * uses no state from the IdentityKit receiver, so any instance gives the same result. The result
 * is nullable, so callers must handle a null AuthToken rather than assume every raw token
 * converts.
 */
fun IdentityKit.parseRawAuthToken(authToken: AuthToken.Raw): AuthToken? =
    Serializer.deserializeAuthToken(authToken)
