package com.daldazo.domain.repository

/**
 * A repository that provides access to a refresh token.
 *
 * This interface abstracts the source of a refresh token.
 */
interface RefreshTokenProvider {
    /**
     * May return null; callers must handle a missing token.
     */
    fun getRefreshToken(): String?
}
