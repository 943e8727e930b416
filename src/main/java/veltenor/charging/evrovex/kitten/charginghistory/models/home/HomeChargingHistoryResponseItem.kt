/*
 * Models the entries of a home charging history list. Each entry is either a charging record or a
 * month entry with a title and an optional energy total.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding uses HomeChargingHistoryItemDeserializer rather than default polymorphic handling, and
 * it must produce one of these subclasses.
 */
@Serializable(with = HomeChargingHistoryItemDeserializer::class)
sealed class HomeChargingHistoryResponseItem() {

    /**
     * Energy and duration arrive already formatted as nullable strings, and createdAt stays an
     * unparsed string.
     */
    @Serializable
    @SerialName("charging_record")
    data class ChargingRecordItem(
        val id: String,
        val title: String,
        val description: String,
        val formattedEnergy: String?,
        val formattedDuration: String?,
        val createdAt: String
    ) : HomeChargingHistoryResponseItem()

    @Serializable
    @SerialName("month")
    data class MonthItem(
        val title: String,
        val formattedTotalEnergy: String?
    ) : HomeChargingHistoryResponseItem()
}
