/*
 * Localized title and body text, serializable and also parcelable for passing between Android
 * components.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChargingStationDescription(

        val localizedTitle: String,
        val localizedBody: String

) : Parcelable
