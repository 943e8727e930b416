/*
 * Holds one stored account, read and written through the Moshi-generated adapter. Its toString
 * prints only the email, the active flag and the environment name, leaving out the refresh token
 * and the profile fields.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDTO(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val avatarUrl: String?,
    val refreshToken: String,
    val environmentIdentifier: EnvironmentIdentifier,
    val isActive: Boolean,
) {
    override fun toString(): String {
        return "Account{" +
                "email: $email" +
                ", isActive: $isActive" +
                ", environment: ${environmentIdentifier.name}" +
                "}"
    }
}
