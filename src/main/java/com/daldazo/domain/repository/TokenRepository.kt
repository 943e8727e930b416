package com.daldazo.domain.repository

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import kotlinx.coroutines.flow.Flow

/**
 * There are two refreshAndStoreToken overloads, one taking a raw token and one a refresh token
 * string. storeToken alone does not suspend.
 */
interface TokenRepository {
    /**
     * Reading this can yield a failed Result instead of throwing.
     */
    val accessToken: Result<String>
    fun isAuthenticated(): Flow<Boolean>

    /**
     * Login and fetch token from access token service
     */
    suspend fun login(code: LoginCode): Result<AuthToken.Raw>
    /**
     * Fetch token from access token service
     */
    suspend fun refreshToken(refreshToken: String): Result<AuthToken.Raw>
    /**
     * Fetch and set token from access token service
     */
    suspend fun refreshAndStoreToken(authToken: AuthToken.Raw): Result<AuthToken.Raw>
    /**
     * Helper function to write token to token store
     */
    fun storeToken(token: AuthToken.Raw)
    /**
     * Fetch and set token from access token service
     */
    suspend fun refreshAndStoreToken(refreshToken: String): Result<AuthToken.Raw>
}
