/*
 * Holds a station's country; its code maps to the serialized key isoCode.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargingStationCountry(

    @SerialName("isoCode")
    val code: String,
    val localizedName: String,

    )
