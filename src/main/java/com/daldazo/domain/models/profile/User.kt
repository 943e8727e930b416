package com.daldazo.domain.models.profile

import kotlinx.serialization.Serializable

/**
 * The profile of the signed-in user.
 */
@Serializable
data class User(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val dateOfBirth: String? = null,
    val countryOfResidence: String? = null,
)
