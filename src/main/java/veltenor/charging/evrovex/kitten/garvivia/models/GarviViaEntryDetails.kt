/*
 * Holds one charging session's details as ready-made strings plus a few flags, so the screen
 * formats nothing itself. It is serializable for the response and can also be written to an
 * Android Parcel. Every field except title defaults to null, so a missing JSON key decodes to null
 * instead of failing.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The already formatted values of one charging session, as the details screen shows them.
 */
@Parcelize
@Serializable
data class GarviViaEntryDetails(
    val title: String,
    val profileName: String? = null,
    val locationName: String? = null,
    val privorioName: String? = null,
    val formattedTotalPrice: String? = null,
    val formattedBlockingFee: String? = null,
    val formattedVoucherAmountUsed: String? = null,
    val contractName: String? = null,
    val totalCostCta: TotalCostCta? = null,
    val formattedTotalEnergy: String? = null,
    val formattedBatteryEnergy: String? = null,
    val formattedComfortEnergy: String? = null,
    val formattedEnergyLoss: String? = null,
    val formattedTotalChargingTime: String? = null,
    val formattedActiveChargingTime: String? = null,
    val formattedChargingStartTime: String? = null,
    val formattedChargingEndTime: String? = null,
    val formattedStartSoc: String? = null,
    val formattedEndSoc: String? = null,
    val isSessionIdCopyable: Boolean? = null,
    val sessionId: String? = null,
    val authMethod: String? = null,
    val chargingPowerType: String? = null,
    val lanbeFen: String? = null,
    val isCurveAvailable: Boolean? = null,
) : Parcelable {
    /**
     * This is the action offered on the total cost row. It is decoded by constant name, so the
     * JSON value must be exactly PRICE_DETAILS or PRICE_EDIT.
     */
    @Serializable
    enum class TotalCostCta { PRICE_DETAILS, PRICE_EDIT }
}
