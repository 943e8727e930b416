/*
 * Builds the rows of a charge mode picker: a headline, then the primary modes, then, under a
 * subtitle, the advanced and energy modes. Each group is cut down to the modes the vehicle reports
 * as available. Each remaining mode is then mapped to title, description and icon resources
 * through ChargeModeRes and turned into a Cta row, flagged when it equals the resolved selection.
 * map is the entry point and resolves the selected mode once, before building both groups.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import app.elrefen.screens.IconTitleItem

class ChargeModeItemsMapper constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Shown first, right under the headline, in this order, after filtering to the available
     * modes.
     */
    private val primaryModes =
        arrayListOf(
            ChargeMode.Manual,
            ChargeMode.Timer,
            ChargeMode.TimerChargingWithClimatisation,
        )

    /**
     * Listed under the advanced subtitle; map appends the energy modes to this list so both groups
     * share that section.
     */
    private val advancedModes =
        arrayListOf(
            ChargeMode.PreferredChargingTimes,
            ChargeMode.OnlyOwnCurrent,
        )

    private val energyModes =
        arrayListOf(
            ChargeMode.HomeStorageCharging,
            ChargeMode.ImmediateDischarging,
        )

    /**
     * Binds each mode to its title, description and icon resources. Modes with fixed text are
     * singleton objects, while the timer-with-climatisation entry is a class because its text
     * depends on a temperature.
     */
    private sealed class ChargeModeRes(
        @StringRes title: Int,
        @StringRes description: Int,
        @DrawableRes icon: Int,
    ) : IconTitleItem(title, description, icon) {
        object Manual : ChargeModeRes(
            R.string.chargemode_immediatecharging,
            R.string.chargemode_immediatecharging_description,
            com.daldazo.ui.vehicle.R.drawable.ic_charging_24,
        )

        object Timer : ChargeModeRes(
            R.string.chargemode_charge_departuretime,
            R.string.chargemode_departuretime_description,
            com.daldazo.ui.vehicle.R.drawable.ic_departure_timer_24,
        )

        object PreferredChargingTimes : ChargeModeRes(
            R.string.chargemode_preferred_times,
            R.string.chargemode_preferred_times_description,
            com.daldazo.ui.vehicle.R.drawable.ic_preferred_times_24,
        )

        object OnlyOwnCurrent : ChargeModeRes(
            R.string.chargemode_solar,
            R.string.chargemode_solar_description,
            com.daldazo.ui.vehicle.R.drawable.ic_sun_24,
        )

        object HomeStorageCharging : ChargeModeRes(
            R.string.chargemode_homestorage,
            R.string.chargemode_homestorage_description,
            com.daldazo.ui.vehicle.R.drawable.ic_home_energy_24,
        )

        object ImmediateDischarging : ChargeModeRes(
            R.string.chargemode_discharge,
            R.string.chargemode_discharge_description,
            com.daldazo.ui.vehicle.R.drawable.ic_discharging_24,
        )

        // Passes 0 as the description because its getString override builds the text itself. With
        // a temperature such as 21.5 it formats the description that includes the target
        // temperature; with null it uses the plain description.
        class TimerWithAirConditioning(val temperature: Float?) :
            ChargeModeRes(
                R.string.chargemode_chargeAC_departuretime,
                0,
                com.daldazo.ui.vehicle.R.drawable.ic_timer_solveza_24,
            ) {
            override fun getString(stringProvider: StringProvider): String {
                return temperature?.let {
                    stringProvider.string(R.string.chargemode_chargeAC_departuretime_description_incl_target_temperature, it)
                } ?: stringProvider.string(R.string.chargemode_chargeAC_departuretime_description)
            }
        }
    }

    /**
     * Keeps the order of modes, since intersect retains only the entries also found in
     * availableModes. With primaryModes and availableModes {Timer, Manual}, the result is Manual
     * then Timer. Modes without a resource mapping are dropped by mapNotNull, and because
     * intersect yields a set, a mode repeated in the list produces one row.
     */
    private fun createItems(
        modes: ArrayList<ChargeMode>,
        availableModes: Set<ChargeMode>,
        selectedMode: ChargeMode,
        temperatureInC: Float?,
        showTemperatureForTimerModeEnabled: Boolean,
    ): ArrayList<ChargeModeItem.Cta> {
        return modes.intersect(availableModes).mapNotNull {
            val chargeModeRes =
                when (it) {
                    ChargeMode.Manual -> ChargeModeRes.Manual
                    ChargeMode.Timer ->
                        ChargeModeRes.Timer

                    ChargeMode.TimerChargingWithClimatisation -> {
                        // The temperature reaches the description only when the flag is on;
                        // otherwise null selects the plain text.
                        ChargeModeRes.TimerWithAirConditioning(
                            if (showTemperatureForTimerModeEnabled) temperatureInC else null,
                        )
                    }
                    ChargeMode.PreferredChargingTimes -> ChargeModeRes.PreferredChargingTimes
                    ChargeMode.OnlyOwnCurrent -> ChargeModeRes.OnlyOwnCurrent
                    ChargeMode.HomeStorageCharging -> ChargeModeRes.HomeStorageCharging
                    ChargeMode.ImmediateDischarging -> ChargeModeRes.ImmediateDischarging
                    else -> null
                }

            // At most one row is flagged as selected, the one equal to selectedMode, because
            // intersect leaves each mode only once.
            return@mapNotNull chargeModeRes?.let { res ->
                ChargeModeItem.Cta(
                    title = stringProvider.string(res.title),
                    description = res.getString(stringProvider),
                    iconRes = res.icon,
                    isSelected = it == selectedMode,
                    chargeMode = it,
                )
            }
        }.toCollection(ArrayList())
    }

    fun map(
        chargeModeSettings: ChargeModeSettings,
        selectedChargeMode: String?,
        temperatureInC: Float?,
        showTemperatureForTimerModeEnabled: Boolean,
    ): List<ChargeModeItem> {
        val items = arrayListOf<ChargeModeItem>()

        // This changes the field, so the energy modes end up in advancedModes; the set built by
        // intersect in createItems still keeps each mode once even if the list holds it more than
        // once.
        advancedModes.addAll(energyModes)

        // Resolves the selected string to a ChargeMode. A constant implementing StringValueEnum
        // matches when its value equals selectedChargeMode; a constant that does not implement it
        // compares selectedChargeMode with itself and so matches. When nothing matches, including
        // when enumConstants is null, the settings' preferred mode is used.
        val currentSelectedChargeMode =
            ChargeMode::class.java.enumConstants?.firstOrNull { mode ->
                val value = (mode as? StringValueEnum)?.value ?: selectedChargeMode

                value == selectedChargeMode
            } ?: chargeModeSettings.preferredChargeMode

        items.add(ChargeModeItem.Title(stringProvider.string(R.string.chargemode_selection_headline)))
        items.addAll(
            createItems(
                primaryModes,
                chargeModeSettings.availableElreFen,
                currentSelectedChargeMode,
                temperatureInC,
                showTemperatureForTimerModeEnabled,
            ),
        )

        val advanced =
            createItems(
                advancedModes,
                chargeModeSettings.availableElreFen,
                currentSelectedChargeMode,
                temperatureInC,
                showTemperatureForTimerModeEnabled,
            )
        // The subtitle is added only if at least one advanced or energy mode is available, so no
        // empty section heading appears.
        if (advanced.isNotEmpty()) {
            items.add(ChargeModeItem.Subtitle(stringProvider.string(R.string.advanced_elrefen)))
            items.addAll(advanced)
        }
        return items
    }
}
