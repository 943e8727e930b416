/*
 * Retrofit Response helpers: return the body or nothing on a 2xx status, otherwise throw
 * HttpException wrapping the response.
 */
package com.daldazo.service.http.extensions

import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.getBodyOrThrow(): T {
    return if (isSuccessful) {
        body()!!
    } else {
        throw HttpException(this)
    }
}

fun <T> Response<T>.getUnitOrThrow() {
    if (isSuccessful) {
        Unit
    } else {
        throw HttpException(this)
    }
}
