/*
 * Holds the progress and error flags for granting, confirming and accepting a pending permission;
 * only the confirm error carries a VtanError.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission

data class PermissionState(
    val pendingPermission: MbbPermission? = null,
    val grantInProgress: Boolean = false,
    val grantError: Boolean = false,
    val confirmInProgress: Boolean = false,
    val confirmError: VtanError? = null,
    val acceptInProgress: Boolean = false,
    val acceptError: Boolean = false
)
