/*
 * Turns a GarviViaDetails entry and an optional power curve response into GarviViaDetailsUiState.
 * Power curve slots are sorted by time and built into a stepped power series, where each reading
 * is held flat until the next one. They also give a state-of-charge series with one point per
 * slot. The slot with the highest charging power supplies the marker values. The remaining fields
 * are copied from the entry, with visibility flags derived from whether the source values are
 * non-null.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntryDetails
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurveResponse
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant

object GarviViaDetailsMapper {

  /**
   * Formats with the "dd MMM HH:mm" pattern using the default locale and time zone, so the same
   * instant can render differently per device.
   */
  fun formatDateTime(instant: Instant): String {
    val dateTime = instant.toEpochMilliseconds()
    val date = Date(dateTime)
    return SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(date)
  }

  internal fun map(
    entryDetails: GarviViaDetails,
    powerCurveResponse: PowerCurveResponse? = null,
  ): GarviViaDetailsUiState {
    // Prepare power curve data
    val powerCurveData = powerCurveResponse?.let { response ->
      if (response.slots.isNotEmpty()) {
        // Sorting keeps x values ascending; the step point added for slot i takes slot i+1's time,
        // so unsorted input would draw backwards steps.
        val sortedSlots = response.slots.sortedBy { it.measurementDate }
        val powerCurveX = mutableListOf<Float>()
        val powerCurveY = mutableListOf<Float>()
        val socCurveX = mutableListOf<Float>()
        val socCurveY = mutableListOf<Float>()
        val timestamps = mutableListOf<String>()
        
        // For n slots, the power lists get 2n-1 points and the SoC lists get n. Example: slots at
        // t=100 (10 kW) and t=200 (20 kW) give powerX [100,200,200], powerY [10,10,20], socX
        // [100,200] and timestamps [t100,t100,t200]. Timestamps therefore line up index for index
        // with the power lists, not the SoC lists.
        sortedSlots.forEachIndexed { index, slot ->
          // Add current point
          powerCurveX.add(slot.measurementDate.epochSeconds.toFloat())
          powerCurveY.add(slot.chargingPower.toFloat())
          socCurveX.add(slot.measurementDate.epochSeconds.toFloat())
          socCurveY.add(slot.actualSoc.toFloat())
          timestamps.add(formatDateTime(slot.measurementDate))
          
          // Add horizontal step point if not the last slot
          if (index < sortedSlots.size - 1) {
            powerCurveX.add(sortedSlots[index + 1].measurementDate.epochSeconds.toFloat())
            powerCurveY.add(slot.chargingPower.toFloat())
            timestamps.add(formatDateTime(slot.measurementDate))
          }
        }
        
        // Current values (slot with the maximum charging power)
        val maxSlot = sortedSlots.maxBy { it.chargingPower }
        // maxBy cannot fail here because the slot list is non-empty. When several slots share the
        // top power, the earliest one in sorted order is chosen.
        val formattedCurrentTime = formatDateTime(maxSlot.measurementDate)
        
        // Values are formatted to two decimals in the default locale. For example, a power of 11.5
        // becomes "11.50 kW" and a SoC of 80 becomes "80.00%". The decimal separator depends on
        // the device locale.
        PowerCurveUiData(
          powerCurveX = powerCurveX,
          powerCurveY = powerCurveY,
          socCurveX = socCurveX,
          socCurveY = socCurveY,
          markerTimestamp = formattedCurrentTime,
          currentPowerValue = "%.2f kW".format(Locale.getDefault(), maxSlot.chargingPower),
          currentSocValue = "%.2f%%".format(Locale.getDefault(), maxSlot.actualSoc),
          timestamps = timestamps,
        )
      } else {
        // An empty slot list gives null, the same result as a missing response.
        null
      }
    }

    // A null energy loss becomes "" with showEnergyLoss false. The price linkout appears only for
    // the PRICE_DETAILS call to action. showPowerCurveChart is always false, whatever
    // powerCurveData holds.
    return GarviViaDetailsUiState(
      title = entryDetails.entry.title,
      chargingType = entryDetails.type,
      profileName = entryDetails.entry.profileName,
      showProfileName = entryDetails.entry.profileName != null,
      locationName = entryDetails.entry.locationName,
      showLocationName = entryDetails.entry.locationName != null,
      privorioName = entryDetails.entry.privorioName,
      showPrivorioName = entryDetails.entry.privorioName != null,
      priceDetails = PriceDetails(
        totalPrice = entryDetails.entry.formattedTotalPrice,
        blockingFees = entryDetails.entry.formattedBlockingFee,
        voucherAmountUsed = entryDetails.entry.formattedVoucherAmountUsed,
        contractName = entryDetails.entry.contractName,
        showLinkout = entryDetails.entry.totalCostCta == GarviViaEntryDetails.TotalCostCta.PRICE_DETAILS,
      ),
      energyDetails = EnergyDetails(
        totalEnergy = entryDetails.entry.formattedTotalEnergy,
        batteryEnergy = entryDetails.entry.formattedBatteryEnergy,
        comfortEnergy = entryDetails.entry.formattedComfortEnergy,
        energyLoss = entryDetails.entry.formattedEnergyLoss ?: "",
        showEnergyLoss = entryDetails.entry.formattedEnergyLoss != null,
      ),
      totalChargingTime = entryDetails.entry.formattedTotalChargingTime,
      activeChargingTime = entryDetails.entry.formattedActiveChargingTime,
      sessionStarted = entryDetails.entry.formattedChargingStartTime,
      sessionEnded = entryDetails.entry.formattedChargingEndTime,
      startSOC = entryDetails.entry.formattedStartSoc,
      endSOC = entryDetails.entry.formattedEndSoc,
      isSessionIdCopyable = entryDetails.entry.isSessionIdCopyable,
      sessionId = entryDetails.entry.sessionId,
      authMethod = entryDetails.entry.authMethod,
      chargerType = entryDetails.entry.chargingPowerType,
      lanbeFen = entryDetails.entry.lanbeFen,
      powerCurveData = powerCurveData,
      showPowerCurveChart = false,
    )
  }
}
