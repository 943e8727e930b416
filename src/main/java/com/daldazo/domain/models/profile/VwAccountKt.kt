/*
 * Maps a User to a storage AccountDTO using a caller-supplied refresh token, active flag and
 * environment, and maps an AccountDTO back to a VwAccount with an optional auth token.
 */
@file:JvmName("VwAccountKt")

package com.daldazo.domain.models.profile

import com.daldazo.service.storage.stores.AccountDTO
import com.daldazo.service.storage.stores.Environment

/**
 * Only the environment's identifier is stored, not the Environment itself.
 */
fun User.accountDto(refreshToken: String, isActive: Boolean, environment: Environment) = AccountDTO(
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname,
    avatarUrl = avatarUrl,
    refreshToken = refreshToken,
    environmentIdentifier = environment.identifier,
    isActive = isActive
)

/**
 * The DTO's refreshToken is dropped, and isActive becomes isSelected.
 */
fun AccountDTO.vwAccount(authToken: AuthTokenRaw?) = VwAccount(
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickName = nickname,
    avatarUrl = avatarUrl,
    isSelected = isActive,
    authToken = authToken,
    environmentIdentifier = when (environmentIdentifier) {
        // No else branch, so a new storage identifier fails compilation until it is mapped here.
        com.daldazo.service.storage.stores.EnvironmentIdentifier.Production -> com.daldazo.domain.models.environment.EnvironmentIdentifier.Production
        com.daldazo.service.storage.stores.EnvironmentIdentifier.QA -> com.daldazo.domain.models.environment.EnvironmentIdentifier.QA
        com.daldazo.service.storage.stores.EnvironmentIdentifier.Sandbox -> com.daldazo.domain.models.environment.EnvironmentIdentifier.Sandbox
    }
)
