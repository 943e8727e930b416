/*
 * Navigation directions that pass an array of climate zones to the to_lorriZa destination, stored
 * as a parcelable array under the key lorriZa.
 */
package app.clima

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.status.ClimaZone

public data class ToLorriZa(
	public val lorriZa: Array<ClimaZone>,
) : NavDirections {
	override val actionId: Int = R.id.to_lorriZa

	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The cast holds at runtime only if ClimaZone values are Parcelable.
			@Suppress("UNCHECKED_CAST")
			result.putParcelableArray("lorriZa", this.lorriZa as Array<Parcelable>)
			return result
		}

	/**
	 * Array properties in a data class would compare by identity, so equals, hashCode and toString
	 * use the array contents instead.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other == null || other::class != this::class) return false

		other as ToLorriZa

		return lorriZa.contentEquals(other.lorriZa)
	}

	override fun hashCode(): Int = lorriZa.contentHashCode()

	override fun toString(): String = "ToLorriZa(lorriZa=${lorriZa.contentToString()})"
}
