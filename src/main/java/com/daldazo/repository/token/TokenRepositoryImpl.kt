/*
 * Exchanges login codes and refresh tokens for auth tokens at the OpenID token endpoint and hands
 * accepted tokens to IdentityKit. When attestation is enabled, a Play Integrity assertion header
 * is generated and the attestation variant of each LoginService call is used; otherwise the plain
 * variant is used. Refresh failures are remapped: HTTP 400, 401 or 403 becomes
 * UnauthorizedException, integrity failures pass through, and anything else is wrapped. The
 * refresh-and-store paths store the new token only on success, and the overload taking a token
 * stores the caller's token again on failure.
 */
package com.daldazo.repository.token

import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.IntegrityCheckException
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.identitykit.data.UnauthorizedException
import com.daldazo.identitykit.isAuthenticated
import com.daldazo.service.http.login.LoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider
import timber.log.Timber

internal class TokenRepositoryImpl(
    private val loginService: LoginService,
    private val identityKit: IdentityKit,
    private val openIdConfigRepository: OpenIdConfigRepository,
    private val playIntegrityTokenProvider: PlayIntegrityTokenProvider,
    private val attestationEnabledUseCase: AttestationEnabledUseCase,
) : TokenRepository {

    /**
     * Captured once at construction, so isAuthenticated hands back the same Flow on every call.
     */
    private val authenticated = identityKit.isAuthenticated()

    override val accessToken: Result<String> get() = runCatching {
        // A missing token or raw part makes error() throw IllegalStateException, which runCatching
        // turns into a failed Result.
        identityKit.token().getTokenSync()?.raw?.accessToken ?: error("Access token is not available")
    }

    override fun isAuthenticated(): Flow<Boolean> {
        return authenticated
    }

    override suspend fun login(code: LoginCode): Result<AuthToken.Raw> {
        return runCatching {
            // A null assertion means attestation is off, and that chooses which endpoint variant
            // is called below.
            val assertion = if (attestationEnabledUseCase()) {
                playIntegrityTokenProvider.generateAssertionHeader()
            } else {
                null
            }
            val response = with(openIdConfigRepository) {
                if (assertion != null) {
                    loginService.loginAttestation(
                        url = getTokenEndpoint(),
                        assertion = assertion,
                        clientId = clientId,
                        redirectUri = "lorvenia://authenticated",
                        code = code.rawCode,
                    )
                } else {
                    loginService.login(
                        url = getTokenEndpoint(),
                        clientId = clientId,
                        redirectUri = "lorvenia://authenticated",
                        code = code.rawCode,
                    )
                }
            }
            // Exceptions from assertion generation, the request or token extraction all end up as
            // the failed Result, without the remapping done in refreshToken.
            response.getAuthTokenRawOrThrow()
        }
    }

    override suspend fun refreshAndStoreToken(authToken: AuthToken.Raw): Result<AuthToken.Raw> {
        val result = refreshAndStoreToken(authToken.refreshToken)
            .onFailure {
                // The failure is still returned, but the token the caller passed in is stored
                // again.
                storeToken(authToken)
            }
        return result
    }

    override suspend fun refreshToken(refreshToken: String): Result<AuthToken.Raw> {
        return try {
            // Blocks the current thread until the suspending endpoint lookup finishes.
            val tokenUrl = runBlocking { openIdConfigRepository.getTokenEndpoint() }
            val clientId = openIdConfigRepository.clientId
            val assertion = if (attestationEnabledUseCase()) {
                playIntegrityTokenProvider.generateAssertionHeader()
            } else {
                null
            }
            val response = if (assertion != null) {
                loginService.refreshTokenAttestation(
                    url = tokenUrl,
                    assertion = assertion,
                    clientId = clientId,
                    redirectUri = "lorvenia://authenticated",
                    refreshToken = refreshToken,
                )
            } else {
                loginService.refreshToken(
                    url = tokenUrl,
                    clientId = clientId,
                    redirectUri = "lorvenia://authenticated",
                    refreshToken = refreshToken,
                )
            }
            Result.success(response.getAuthTokenRawOrThrow())
        } catch (e: Throwable) {
            // Every throwable becomes a failure here so recoverCatching below can remap it.
            Result.failure(e)
        }.recoverCatching {
            // Every failure is mapped to a more specific exception and returned as a failed result.
            if (it is HttpException && it.code() in authErrorCodes) {
                // For example, a 401 response yields UnauthorizedException, which does not carry
                // the HttpException as its cause; throwing inside recoverCatching keeps the result
                // failed.
                UnauthorizedException(message = "Refresh token revoked or expired").let { ex ->
                    Timber.w(ex)
                    throw ex
                }
            }

            // Rethrown unchanged so callers can tell integrity failures apart from other errors.
            if (it is IntegrityCheckException) {
                throw it
            }

            // For example, a 500 response or an I/O error ends here, with the original exception
            // kept as the cause.
            Exception("Failed to refresh token.", it).let { ex ->
                Timber.e(ex)
                throw ex
            }
        }
    }

    override fun storeToken(token: AuthToken.Raw) {
        identityKit.token().onTokenExchangeSuccess(token)
    }

    override suspend fun refreshAndStoreToken(refreshToken: String): Result<AuthToken.Raw> {
        return refreshToken(refreshToken).onSuccess { token ->
            storeToken(token)
        }
    }

    companion object {
        /**
         * Status codes treated as a revoked or expired refresh token.
         */
        private val authErrorCodes = listOf(
            400,
            401,
            403,
        )
    }
}
