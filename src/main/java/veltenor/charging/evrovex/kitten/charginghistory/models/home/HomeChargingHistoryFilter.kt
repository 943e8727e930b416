package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One filter the backend offers for the home charging history; value may be absent. */
@Serializable
data class HomeChargingHistoryFilter(
    val type: Type,
    val value: String? = null,
    val display: String,
) {
    /** What the filter filters by. */
    @Serializable
    enum class Type {
        @SerialName("RFIDCARD")
        RFIDCard,

        @SerialName("PRIVORIO")
        PrivoRio,

        @SerialName("APP")
        App,

        @SerialName("DATE")
        Date,
    }
}
