/*
 * Maps each domain ChargeMode onto the icon and label the charging screen shows for it. Every mode
 * is a singleton data object of the sealed class. getById is the way back from a raw ChargeMode to
 * its descriptor, and it falls back to Undefined for any mode without a dedicated entry. For every
 * descriptor d, getById(d.id) returns d itself; Undefined also round-trips, through the Invalid
 * id.
 */
package com.daldazo.ui.vehicle.charging.state

import androidx.annotation.DrawableRes
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.ui.vehicle.R
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.lorvenia.resources.utils.TextResource.Companion.fromPlainText
import com.daldazo.lorvenia.resources.utils.TextResource.Companion.fromStringId

sealed class ChargeModeDescriptor(
    open val id: ChargeMode,
    @DrawableRes open val icon: Int,
    open val label: TextResource
) {
    data object ImmediateCharging : ChargeModeDescriptor(
        id = ChargeMode.Manual,
        icon = R.drawable.ic_charging_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_immediatecharging)
    )

    data object ImmediateDischarging : ChargeModeDescriptor(
        id = ChargeMode.ImmediateDischarging,
        icon = R.drawable.ic_discharging_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_discharge)
    )

    /**
     * Shares its icon and label with ImmediateDischarging, so the two look identical in the UI;
     * only id tells them apart.
     */
    data object ImmediateDischargingOBD : ChargeModeDescriptor(
        id = ChargeMode.ImmediateDischargingOBD,
        icon = R.drawable.ic_discharging_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_discharge)
    )

    data object ChargeForDepartureTime : ChargeModeDescriptor(
        id = ChargeMode.Timer,
        icon = R.drawable.ic_departure_timer_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_charge_departuretime)
    )

    data object ChargeACToDepartureTime : ChargeModeDescriptor(
        id = ChargeMode.TimerChargingWithClimatisation,
        icon = R.drawable.ic_timer_solveza_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_chargeAC_departuretime)
    )

    data object ChargeAtPreferredTimes : ChargeModeDescriptor(
        id = ChargeMode.PreferredChargingTimes,
        icon = R.drawable.ic_preferred_times_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_preferred_times)
    )

    data object ChargeUsingSolarPower : ChargeModeDescriptor(
        id = ChargeMode.OnlyOwnCurrent,
        icon = R.drawable.ic_sun_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_solar)
    )

    data object BidirectionalCharging : ChargeModeDescriptor(
        id = ChargeMode.HomeStorageCharging,
        icon = R.drawable.ic_home_energy_24,
        label = fromStringId(com.daldazo.common.translations.R.string.chargemode_homestorage)
    )

    /**
     * Fallback entry: it carries icon 0, which is not a valid drawable resource id, and a
     * plain-text label instead of a string resource.
     */
    data object Undefined :
        ChargeModeDescriptor(id = ChargeMode.Invalid, icon = 0, label = fromPlainText(""))

    companion object {

        // Lookup over the eight modes that have descriptors. ChargeMode.Invalid and any other
        // value land in else and yield Undefined, so the result is never null. A new descriptor
        // needs a matching branch here; otherwise getById keeps returning Undefined for its mode.
        fun getById(id: ChargeMode): ChargeModeDescriptor {
            return when (id) {
                ChargeMode.Manual -> ImmediateCharging
                ChargeMode.ImmediateDischarging -> ImmediateDischarging
                ChargeMode.ImmediateDischargingOBD -> ImmediateDischargingOBD
                ChargeMode.Timer -> ChargeForDepartureTime
                ChargeMode.TimerChargingWithClimatisation -> ChargeACToDepartureTime
                ChargeMode.PreferredChargingTimes -> ChargeAtPreferredTimes
                ChargeMode.OnlyOwnCurrent -> ChargeUsingSolarPower
                ChargeMode.HomeStorageCharging -> BidirectionalCharging
                else -> Undefined
            }
        }
    }

}
