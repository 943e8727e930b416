/*
 * Exchanges a refresh token for a new raw auth token and blocks the calling thread while doing so.
 * When attestation is enabled, it first asks the integrity provider for an assertion header. It
 * then gets the token endpoint from the OpenID configuration and sends either the attested refresh
 * call or the plain one. getAuthTokenRawOrThrow converts the response, and failures are sorted
 * into revoked-token, integrity and generic errors.
 */
package com.daldazo.repository.token

import androidx.annotation.WorkerThread

import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.IntegrityCheckException
import com.daldazo.service.http.login.LoginService

import kotlinx.coroutines.runBlocking

import retrofit2.HttpException

import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider

import timber.log.Timber

internal class IdentityKitRefreshTokenUseCase(
    private val loginService: LoginService,
    private val openIdConfigRepository: OpenIdConfigRepository,
    private val playIntegrityTokenProvider: PlayIntegrityTokenProvider,
    private val attestationEnabledUseCase: AttestationEnabledUseCase,
) {

    @WorkerThread
    fun refreshToken(token: String): AuthToken.Raw {
        return try {
            // If attestation is enabled but the provider fails, the header is null and the plain
            // refresh call below is used instead.
            val assertionHeader = if (attestationEnabledUseCase()) {
                runBlocking { playIntegrityTokenProvider.generateAssertionHeader() }
            } else {
                null
            }
            val loginEndpoint = runBlocking { openIdConfigRepository.getTokenEndpoint() }
            val response = if (assertionHeader != null) {
                loginService.refreshTokenAttestationBlocking(
                    loginEndpoint = loginEndpoint,
                    attestationHeader = assertionHeader,
                    clientId = openIdConfigRepository.clientId,
                    redirectUrl = "lorvenia://authenticated",
                    refreshToken = token,
                ).execute()
            } else {
                loginService.refreshTokenBlocking(
                    loginEndpoint = loginEndpoint,
                    clientId = openIdConfigRepository.clientId,
                    redirectUrl = "lorvenia://authenticated",
                    refreshToken = token,
                ).execute()
            }
            response.getAuthTokenRawOrThrow()
        } catch (e: Throwable) {
            // An HTTP 400, 401 or 403 becomes UnauthorizedException and an integrity failure is
            // rethrown as it is. Anything else, including a 500, is wrapped in a generic Exception
            // and logged as an error.
            when {
                e is HttpException &&
                    e.code() in revokedStatusCodes -> {
                    Timber.w(Error("Refresh token revoked or expired", e))
                    throw com.daldazo.identitykit.data.UnauthorizedException("Refresh token revoked or expired")
                }

                e is IntegrityCheckException -> throw e
                else -> Exception("Failed to refresh token.", e).also { Timber.e(it) }.let {
                    throw it
                }
            }
        }
    }

    private companion object {
        val revokedStatusCodes: List<Int> = listOf(400, 401, 403)
    }
}
