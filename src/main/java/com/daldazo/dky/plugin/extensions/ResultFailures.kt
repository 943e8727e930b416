/*
 * Builds failed Results with a new exception on each call. They are generic in T, so any mapping
 * that returns a Result can return them directly.
 */
package com.daldazo.dky.plugin.extensions

import com.daldazo.dky.plugin.utils.AuthorizationException
import com.daldazo.dky.plugin.utils.ForbiddenException
import com.daldazo.dky.plugin.utils.GenericException
import com.daldazo.dky.plugin.utils.NetworkError
import com.daldazo.dky.plugin.utils.RetryAfterException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Failed results for the plugin's response mapping, each carrying the plugin's exception for that case.
 */
fun <T> genericFailure(): Result<T> = Result.failure(GenericException())

fun <T> authorizationFailure(): Result<T> = Result.failure(AuthorizationException())

fun <T> forbiddenFailure(): Result<T> = Result.failure(ForbiddenException())

fun <T> retryAfterFailure(): Result<T> = Result.failure(RetryAfterException())

fun <T> networkFailure(): Result<T> = Result.failure(NetworkError())

/**
 * Wraps the Retrofit response in HttpException, which keeps the response's status code and message
 * for callers that inspect the failure.
 */
fun <T> httpFailure(response: Response<*>): Result<T> = Result.failure(HttpException(response))
