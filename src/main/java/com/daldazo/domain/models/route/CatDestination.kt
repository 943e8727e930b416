/*
 * Models a route destination as one of two parcelable kinds: a charging station identified by an
 * id, or a named address. Each kind carries coordinates and an optional Address.
 */
package com.daldazo.domain.models.route

import android.os.Parcelable
import com.daldazo.domain.models.places.Address
import kotlinx.parcelize.Parcelize

sealed interface CatDestination : Parcelable {

	val longitude: Double
	val latitude: Double
	val address: Address?

	@Parcelize
	data class CatChargingStation(
		override val latitude: Double,
		override val longitude: Double,
		override val address: Address?,
		val chargingStationId: String,
	) : CatDestination

	@Parcelize
	data class CatAddress(
		override val latitude: Double,
		override val longitude: Double,
		override val address: Address?,
		val name: String,
	) : CatDestination
}
