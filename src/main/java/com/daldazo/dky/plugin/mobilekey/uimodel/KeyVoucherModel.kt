package com.daldazo.dky.plugin.mobilekey.uimodel

import com.renbelor.oneadapter.external.interfaces.Diffable

data class KeyVoucherModel(
	val keyVoucherId: Int?,

	val keyVoucherVin: String?,

	val voucherExpirationTimestamp: String?,


	val rawVoucherExpirationTimestamp: String?

) : Diffable {
	/**
	 * Uses the overridden equals and also compares the timestamps, so timestamp changes count as changed content.
	 */
	override fun areContentTheSame(other: Any): Boolean = equals(other) && other is KeyVoucherModel &&
		voucherExpirationTimestamp == other.voucherExpirationTimestamp &&
		rawVoucherExpirationTimestamp == other.rawVoucherExpirationTimestamp
	/**
	 * Derived from hashCode; for example, id 5 with a null VIN gives 31 * 5 = 155.
	 */
	override val uniqueIdentifier: Long
		get() = hashCode().toLong()

	// Identity is defined by voucher id and VIN only; the timestamps are ignored.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as KeyVoucherModel
		if (keyVoucherId != other.keyVoucherId) return false
		if (keyVoucherVin != other.keyVoucherVin) return false
		return true
	}

	override fun hashCode(): Int {
		var result = keyVoucherId ?: 0
		result = 31 * result + (keyVoucherVin?.hashCode() ?: 0)
		return result
	}
}
