package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.UpdateUserArguments
import com.daldazo.domain.models.profile.User
import com.daldazo.identitykit.data.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository responsible for user profile data
 */
interface ProfileRepository {

    /**
     * Returns user profile
     */
    val user: User?

    /**
     * Returns user profile as flow
     */
    val userFlow: Flow<AsyncResult<User>>

    /**
     * Initializes user profile, gets it from two sources
     * When authorization token is provided,
     * then fetch user by it and set cached.
     */
    suspend fun initUserProfile(token: AuthToken): Result<User>

    /**
     * Refreshes the user profile each call.
     */
    suspend fun refreshUser(): Result<Unit>

    /**
     * Update User profile with arguments and updates the userFlow.
     *
     * @param arguments update user arguments
     */
    suspend fun updateUser(arguments: UpdateUserArguments): Result<Unit>

    /**
     * Returns user account endpoints
     */
    suspend fun getUserAccountEndpoint(): String
}
