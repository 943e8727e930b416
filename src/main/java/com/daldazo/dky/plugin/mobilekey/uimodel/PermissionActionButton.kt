/*
 * Closed set of the button actions offered on a permission, so a when over them can be exhaustive
 * without an else branch.
 */
package com.daldazo.dky.plugin.mobilekey.uimodel

sealed class PermissionActionButton {
	/**
	 * Each case is a singleton object with no data, so cases compare by identity.
	 */
	object RenewRevokePermission : PermissionActionButton()
	object RenewRemovePermission : PermissionActionButton()
	object BuyMoreKeysRevoke : PermissionActionButton()
	object BuyMoreKeysRemove : PermissionActionButton()
	object RemovePermission : PermissionActionButton()
	object ReCreatePermission : PermissionActionButton()
	object AcceptPermission : PermissionActionButton()
	object DeclinePermission : PermissionActionButton()
	object RevokePermission : PermissionActionButton()
}
