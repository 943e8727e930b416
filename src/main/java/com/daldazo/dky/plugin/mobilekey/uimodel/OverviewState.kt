package com.daldazo.dky.plugin.mobilekey.uimodel

/**
 * By default the device check is not yet done and the user is primary.
 */
data class OverviewState(
	val isDeviceCheckDone: Boolean = false,
	val isPrimaryUser: Boolean = true,
	// Whether the FAQ entry is shown (only while no voucher was bought).
	val faq: Boolean = false)
