package com.daldazo.domain.models.profile

import android.os.Parcelable
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import kotlinx.parcelize.Parcelize

/**
 * environmentIdentifier is a var, so it can change after creation; equality and hashCode include
 * it and the token.
 */
@Parcelize
data class VwAccount(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val nickName: String?,
    val avatarUrl: String?,
    val isSelected: Boolean,
    val authToken: AuthTokenRaw?,
    var environmentIdentifier: EnvironmentIdentifier
) : Parcelable {
    // Only email and selection state; the token and other fields stay out of the string form
    override fun toString(): String = "VwAccount{email: $email, isSelected: $isSelected}"
}
