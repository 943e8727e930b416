/*
 * Extension functions mapping between IdKit raw tokens and AuthTokenRaw in both directions.
 */
package com.daldazo.domain.models.profile

import com.daldazo.identitykit.data.AuthToken

fun AuthToken.Raw.toDomain(email: String): AuthTokenRaw = AuthTokenRaw(email, this)

fun AuthTokenRaw.toIdKit(): AuthToken.Raw = this.asAuthTokenRaw()
