package com.daldazo.service.permission

/**
 * A runtime permission the app declares, by its manifest [name], and its current [state].
 */
data class Permission(
    val name: String,
    val state: PermissionState,
)
