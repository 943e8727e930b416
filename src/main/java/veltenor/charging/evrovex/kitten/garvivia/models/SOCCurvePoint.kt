/*
 * Pairs a time with an soc value, both Doubles, and can be passed in Android parcels or serialized
 * with kotlinx.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SOCCurvePoint(
    val time: Double,
    val soc: Double
) : Parcelable
