package veltenor.charging.evrovex.kitten.charginghistory.models.pub

import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any item which can be found in the charging history list.
 */
@Serializable(with = PublicChargingHistoryItemDeserializer::class)
sealed class PublicChargingHistoryResponseItem {

    /**
     * An item found in the charging history list. A header.
     */
    @Serializable
    @SerialName("month")
    data class MonthItem(
        val title: String,
    ) : PublicChargingHistoryResponseItem()

    /**
     * An item found in the charging history list. A charging record.
     */
    @Serializable
    @SerialName("chargingRecord")
    @Parcelize
    @TypeParceler<Instant, InstantParceler>()
    /**
     * Instant has no built-in Parcel support, so the TypeParceler routes createdAt through
     * InstantParceler. Only records are Parcelable; MonthItem is not. latitude and longitude
     * default to null so JSON may omit them, while every other field must be present.
     */
    data class ChargingRecordItem(
        val id: String,
        val address: String,
        val chargingStationName: String,
        val formattedStartDateTime: String,
        val formattedEnergy: String,
        val formattedTotalPrice: String,
        val createdAt: Instant,
        val chargingStartTime: String,
        val chargingEndTime: String,
        val totalChargingTime: String,
        val chargingPowerType: String,
        val lanbeFen: String,
        val latitude: String? = null,
        val longitude: String? = null,
        val discount: String,
        val contractName: String,
    ) : PublicChargingHistoryResponseItem(), Parcelable
}
