package veltenor.charging.evrovex.kitten.garvivia.presentation

import android.os.Parcelable

import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntryDetails

import kotlinx.parcelize.Parcelize

/**
 * Details about a charging entry.
 */
@Parcelize
data class GarviViaDetails(
    val entryId: String,
    val entry: GarviViaEntryDetails,
    val type: ChargingType,
) : Parcelable
