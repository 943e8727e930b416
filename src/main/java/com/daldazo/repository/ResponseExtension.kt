/*
 * Turns nullable Retrofit Responses into Kotlin Results. A non-null body is a success. An empty
 * successful body succeeds only when T is Unit or the status is 204, and otherwise fails with
 * HttpException. Failed responses go through error, which reuses
 * NetworkResponseExtension.getError, and a null response fails with a plain Exception.
 */
package com.daldazo.repository

import com.daldazo.domain.exceptions.RetryAfterException
import com.daldazo.domain.exceptions.TooManyRequestsException
import kotlin.reflect.KClass
import retrofit2.HttpException
import retrofit2.Response

object ResponseExtension {
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> Response<T>?.result(): Result<T> {
            if (this == null) {
                return resultFailure<T>() as Result<T>
            }
            if (this.isSuccessful) {
                val body = this.body()
                return if (body != null) {
                    Result.success(body)
                } else {
                    result(T::class) as Result<T>
                }
            }
            return Result.failure(error)
        }

    /**
     * The Unit check runs first, so a Unit call succeeds for any empty body; example: status 200,
     * empty body, T = String gives HttpException.
     */
    fun <T : Any> Response<T>.result(clazz: KClass<T>): Result<T?> {
        return when {
            clazz == Unit::class -> {
                @Suppress("UNCHECKED_CAST")
                Result.success(Unit as T)
            }
            this.code() == NO_CONTENT_STATUS -> {
                Result.success(this.body())
            }
            else -> Result.failure(HttpException(this))
        }
    }

    /**
     * Body code 4295 beats status 429; unlike toResultError, there is no 599 case here.
     */
    val <T> Response<T>.error: Throwable
        get() {
            val errorResponse = with(NetworkResponseExtension) { getError() }
            if (errorResponse?.code == TOO_MANY_REQUESTS_ERROR_CODE_VCF) {
                return TooManyRequestsException()
            }
            if (code() == 429) {
                return RetryAfterException()
            }
            return HttpException(this)
        }

    /**
     * Same path as result(), but typed Result<T?>, so no cast is needed.
     */
    inline fun <reified T : Any> runCatching(block: () -> Response<T>?): Result<T?> {
        val result = block()
        if (result == null) {
            return resultFailure()
        }
        if (result.isSuccessful) {
            val body = result.body()
            return if (body != null) {
                Result.success(body)
            } else {
                result.result(T::class)
            }
        }
        return Result.failure(result.error)
    }

    @PublishedApi
    internal fun <T : Any> resultFailure(): Result<T?> {
        return Result.failure(Exception())
    }
}
