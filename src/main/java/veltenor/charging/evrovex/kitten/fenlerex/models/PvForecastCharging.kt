/*
 * Holds an enabled flag and an optional PV threshold that is null when omitted, and is both
 * Parcelable and serializable.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PvForecastCharging(
    val isEnabled: Boolean,
    val pvThreshold: Int? = null
) : Parcelable
