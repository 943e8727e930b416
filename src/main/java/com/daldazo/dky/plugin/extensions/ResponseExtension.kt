/*
 * Turns Retrofit Response objects into Result. A successful response with a body succeeds
 * directly, a bodiless success falls back to the class-based result(clazz), and codes 429, 403,
 * 401 and 599 go to their own failure helpers, with httpFailure for the rest. A null response
 * becomes genericFailure. runCatching applies the same mapping to a block's return value.
 */
package com.daldazo.dky.plugin.extensions

import kotlin.reflect.KClass
import retrofit2.Response

object ResponseExtension {
    /**
     * PublishedApi lets the public inline functions below reference these internal constants once
     * they are inlined into callers.
     */
    @PublishedApi internal const val TOO_MANY_REQUESTS: Int = 429
    @PublishedApi internal const val NETWORK_ERROR: Int = 599
    @PublishedApi internal const val FORBIDDEN: Int = 403
    @PublishedApi internal const val LOGIN_REQUIRED: Int = 401

    inline fun <reified T : Any> Response<T>?.result(): Result<T> =
            if (this == null) {
                genericFailure()
            } else {
                // For example, a 204 with no body and T = Unit reaches result(T::class) and
                // succeeds with Unit, while a 404 skips to the when and becomes httpFailure.
                if (isSuccessful) {
                    this.body()?.let {
                        Result.success(it)
                    } ?: this.result(T::class)
                } else {
                    when {
                        this.code() == TOO_MANY_REQUESTS -> retryAfterFailure()
                        this.code() == FORBIDDEN -> forbiddenFailure()
                        this.code() == LOGIN_REQUIRED -> authorizationFailure()
                        this.code() == NETWORK_ERROR -> networkFailure()
                        else -> httpFailure(this)
                    }
                }
            }

    /**
     * Same mapping as result(), applied to the response returned by block.
     */
    inline fun <reified T : Any> runCatching(block: () -> Response<T>?): Result<T> =
        when (val response = block()) {
            null -> {
                genericFailure()
            }
            else -> when {
                // Reified T allows T::class to be passed, so the class-based overload can tell a
                // Unit target from any other.
                response.isSuccessful -> {
                    response.body()?.let {
                        Result.success(it)
                    } ?: response.result(T::class)
                }
                response.code() == TOO_MANY_REQUESTS -> retryAfterFailure()
                response.code() == FORBIDDEN -> forbiddenFailure()
                response.code() == LOGIN_REQUIRED -> authorizationFailure()
                response.code() == NETWORK_ERROR -> networkFailure()
                else -> httpFailure(response)
            }
        }

    /**
     * Unit targets succeed whatever the body. Only 200, 202 and 204 accept the raw body, so
     * another 2xx such as 201 with no body becomes httpFailure; a Void target's body stays null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> Response<T>.result(
        clazz: KClass<T>,
    ): Result<T> =
        when {
            // Checked before any status code, so a Unit target succeeds even for a successful code
            // outside 200, 202 and 204.
            clazz == Unit::class ->
                @Suppress("RedundantUnitExpression", "UNCHECKED_CAST")
                Result.success(Unit as T)
            code() == 204 -> Result.success(body()) as Result<T>
            code() == 200 -> Result.success(body()) as Result<T>
            code() == 202 -> Result.success(body()) as Result<T>
            else -> httpFailure(this)
        }
}
