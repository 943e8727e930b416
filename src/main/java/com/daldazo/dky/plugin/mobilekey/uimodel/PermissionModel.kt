package com.daldazo.dky.plugin.mobilekey.uimodel

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.daldazo.dky.plugin.mobilekey.model.State

/**
 * One mobile key (permission) row of the key overview; [expirationTimestamp] is the formatted date,
 * [rawExpirationTimestamp] the unparsed one that analytics receives.
 */
data class PermissionModel(
	val id: Int?,
	val vin: String?,
	val mkVerwalterUserName: String?,
	val mkNutzerUserName: String?,
	val frontendAlias: String?,
	val state: State?,
	val expirationTimestamp: String?,
	val isReceivedInvitation: Boolean = false,
	val isKeyOnThisPhone: Boolean = false,
	val isExpiresSoon: Boolean = false,
	val rawExpirationTimestamp: String? = null
) : Diffable {
	override fun areContentTheSame(other: Any): Boolean = other is PermissionModel && equals(other) &&
		mkVerwalterUserName == other.mkVerwalterUserName &&
		mkNutzerUserName == other.mkNutzerUserName &&
		frontendAlias == other.frontendAlias &&
		state == other.state &&
		expirationTimestamp == other.expirationTimestamp &&
		isReceivedInvitation == other.isReceivedInvitation &&
		isKeyOnThisPhone == other.isKeyOnThisPhone &&
		isExpiresSoon == other.isExpiresSoon &&
		rawExpirationTimestamp == other.rawExpirationTimestamp

	override val uniqueIdentifier: Long
		get() = hashCode().toLong()

	// Identity is defined by permission id and VIN, as for KeyVoucherModel.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as PermissionModel
		if (id != other.id) return false
		if (vin != other.vin) return false
		return true
	}

	override fun hashCode(): Int {
		var result = id ?: 0
		result = 31 * result + (vin?.hashCode() ?: 0)
		return result
	}
}
