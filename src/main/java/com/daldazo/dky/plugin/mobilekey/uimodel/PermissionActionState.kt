/*
 * Progress and outcome flags for one permission action; defaults describe an idle renew.
 */
package com.daldazo.dky.plugin.mobilekey.uimodel

data class PermissionActionState(
	val inProgress: Boolean = false,
	val succeeded: Boolean = false,
	val failed: Boolean = false,
	val type: PermissionActionType = PermissionActionType.PermissionRenew)
