/*
 * Holds one time and power sample of a curve, encodable by kotlinx serialization and parcelable
 * between Android components.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PowerCurvePoint(
    val time: Double,
    val power: Double,
) : Parcelable
