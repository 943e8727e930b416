/*
 * Turns a login response into a raw Bearer token, or throws. It throws IntegrityCheckException
 * when the response carries an x-assertion-error header, and otherwise an HttpException built from
 * the response.
 */
@file:JvmName("LoginResponseExtensionKt")

package com.daldazo.repository.token

import androidx.annotation.WorkerThread

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.IntegrityCheckException
import com.daldazo.service.http.login.LoginResponse

import retrofit2.HttpException
import retrofit2.Response

@WorkerThread
fun Response<LoginResponse>.getAuthTokenRawOrThrow(): AuthToken.Raw {
    // A success status with an empty body still falls through to the error branches below.
    if (isSuccessful && body() != null) {
        val body = body()!!
        return AuthToken.Raw(
            accessToken = body.accessToken,
            tokenType = "Bearer",
            idToken = body.idToken,
            refreshToken = body.refreshToken,
        )
    }

    when {
        raw().headers.names().contains("x-assertion-error") -> {
            throw IntegrityCheckException("Play integrity check failed. Token is invalid.")
        }

        else -> throw HttpException(this)
    }
}
