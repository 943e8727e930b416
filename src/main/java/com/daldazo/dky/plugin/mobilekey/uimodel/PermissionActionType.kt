/*
 * Two permission actions: renewing, or revoking and removing a permission.
 */
package com.daldazo.dky.plugin.mobilekey.uimodel

enum class PermissionActionType {
    PermissionRenew,
    PermissionRevokeRemove
}
