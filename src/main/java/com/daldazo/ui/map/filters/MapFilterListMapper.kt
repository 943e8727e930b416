/*
 * Turns a saved MapFilterBundle into the two item lists of the map filter screen, one for charging
 * stations and one for combustion, and later re-marks the options in those lists from a selection
 * state. buildList produces flat lists in which each Category header is followed by the item or
 * Options group it heads. mapStateToList and mapCombustionStateToList take such a list and return
 * a new list with only the selected flags (and the charging power value) replaced, while headers
 * pass through as they are. The mapper keeps no state of its own, so its methods can be called in
 * any order and only their arguments shape the result.
 */
package com.daldazo.ui.map.filters

import androidx.compose.runtime.internal.StabilityInferred
import com.daldazo.common.translations.R
import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle

/**
 * Declares no properties, so instances are interchangeable and every result depends only on the
 * arguments passed in.
 */
@StabilityInferred(parameters = 1)
class MapFilterListMapper {

    /**
     * Only FilterType.ChargingStation maps to SwitchSliderState.CPoi; every other FilterType
     * value, present or added later, falls through to GasStations.
     */
    fun buildFilterType(filterType: MapFilterBundle.FilterType): SwitchSliderState {
        return if (filterType == MapFilterBundle.FilterType.ChargingStation)
            SwitchSliderState.CPoi
        else
            SwitchSliderState.GasStations
    }

    /**
     * Returns the pair with the charging station list first and the combustion list second. Each
     * selected flag is set with contains on the bundle's sets, so an option whose value is absent
     * from its set starts unselected.
     */
    fun buildList(
        mapFilterBundle: MapFilterBundle
    ): Pair<List<MapFilterItem>, List<MapFilterItem>> {
        // run makes the ChargingStationFilters the receiver, so plugTypes, authTypes and the other
        // sets are read straight from it. The stored charging power is clamped into 0..100 before
        // display, for example 150 becomes 100 and -5 becomes 0. Plug, auth and "more" options get
        // fixed keys, and only the Ionity option passes isIconVisible = true.
        val chargingStationList = mapFilterBundle.chargingStationFilters.run {
            listOf(
                MapFilterItem.Category(MapFilterCategory.ChargingPower),
                MapFilterItem.ChargingPower(chargingPowerKw.coerceIn(0, 100)),
                MapFilterItem.Category(MapFilterCategory.PlugType),
                MapFilterItem.Options(
                    listOf(
                        OptionType.Plug(
                            R.string.filter_page_setting_connector_type_2,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_charge_plug_type2_20,
                            selected = plugTypes.contains(ChargingStationFilters.PlugType.Type2),
                            key = "filterPlugType2",
                            option = OptionType.PlugOption.Type2,
                        ),
                        OptionType.Plug(
                            R.string.filter_page_setting_connector_ccs,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_charge_plug_ccs_20,
                            selected = plugTypes.contains(ChargingStationFilters.PlugType.Type2CCS),
                            key = "filterPlugCss",
                            option = OptionType.PlugOption.Type2CCS,
                        ),
                    ),
                ),
                MapFilterItem.Category(MapFilterCategory.AuthType),
                MapFilterItem.Options(
                    listOf(
                        OptionType.Auth(
                            R.string.filter_page_setting_authentication_rfid_card,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_charge_payment_20,
                            selected =
                                authTypes.contains(ChargingStationFilters.AuthType.RFID),
                            key = "filterAuthZendaVo",
                            option = OptionType.AuthOption.RFID,
                        ),
                        OptionType.Auth(
                            R.string.common_plug_and_charge,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_plug_and_charge_20,
                            selected =
                                authTypes.contains(ChargingStationFilters.AuthType.LanveZo),
                            key = "filterAuthPlugCharge",
                            option = OptionType.AuthOption.LanveZo,
                        ),
                        OptionType.Auth(
                            R.string.filter_page_setting_authentication_app,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_mobile_two_filled_20,
                            selected =
                                authTypes.contains(ChargingStationFilters.AuthType.App),
                            key = "filterAuthApp",
                            option = OptionType.AuthOption.App,
                        ),
                        OptionType.Auth(
                            R.string.filter_page_setting_authentication_no_authentication,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_charge_profile_20,
                            selected =
                                authTypes.contains(ChargingStationFilters.AuthType.NoAuth),
                            key = "filterAuthNo",
                            option = OptionType.AuthOption.NoAuth,
                        ),
                    ),
                ),
                MapFilterItem.Category(MapFilterCategory.MoreType),
                MapFilterItem.Options(
                    listOf(
                        OptionType.MoreForCharging(
                            R.string.filter_page_setting_more_filters_We_Charge,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_we_charge_filled_20,
                            selected = mobilityServiceProviders
                                .contains(ChargingStationFilters.MobilityServiceProviderType.WeCharge),
                            key = "filterMoreWeCharge",
                            option = OptionType.ChargingMoreOption.WeCharge,
                        ),
                        OptionType.MoreForCharging(
                            R.string.filter_page_map_combustion_more_filters_option_selectedpartners,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_selected_partner_filled_20,
                            selected = selectedPartners
                                .contains(ChargingStationFilters.SelectedPartnersProviderType.SelectedPartners),
                            key = "filterSelectedPartners",
                            option = OptionType.ChargingMoreOption.SelectedPartners,
                        ),
                        OptionType.MoreForCharging(
                            R.string.filter_page_setting_more_filters_IONITY,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_ionity_filled_24_x_16,
                            selected = chargePointOperators
                                .contains(ChargingStationFilters.ChargePointOperatorType.Ionity),
                            key = "filterMoreIonity",
                            isIconVisible = true,
                            option = OptionType.ChargingMoreOption.Ionity,
                        ),
                        OptionType.MoreForCharging(
                            R.string.filter_page_setting_more_filters_free_of_charge,
                            selected = isFreeOfCharge,
                            key = "filterMoreFree",
                            option = OptionType.ChargingMoreOption.FreeOfCharge,
                        ),
                        OptionType.NowAvailable(
                            R.string.filter_page_setting_more_filters_now_available,
                            selected = available,
                            key = "filterAvailableNow",
                        ),
                        OptionType.OnlyFavorite(
                            R.string.filter_page_map_combustion_more_filters_option_only_preferred,
                            selected = favorite,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_heart_filled_20,
                            key = "filterOnlyPreferred",
                        ),
                    )
                ),
            )
        }.toMutableList()

        // Builds one GasType option for each FuelType entry, in the enum's declaration order, then
        // a "more" group holding an open-now option and the same favourite option, with the same
        // key, as the charging list.
        val combustionList = mapFilterBundle.combustionFilters.run {
            listOf(
                MapFilterItem.Category(MapFilterCategory.GasType),
                MapFilterItem.Options(
                    CombustionFilters.FuelType.entries.map {
                        // The when is used as an expression, so it must cover every FuelType;
                        // adding an entry to the enum stops compilation until a string and
                        // GasTypeOption pair is added here.
                        val (resId, type) = when (it) {
                            CombustionFilters.FuelType.Diesel ->
                                R.string.common_diesel to OptionType.GasTypeOption.Diesel

                            CombustionFilters.FuelType.Super ->
                                R.string.common_fuel_super to OptionType.GasTypeOption.Super

                            CombustionFilters.FuelType.SuperE10 ->
                                R.string.common_fuel_petrol_e10 to OptionType.GasTypeOption.SuperE10

                            CombustionFilters.FuelType.SuperE85 ->
                                R.string.common_fuel_petrol_e85 to OptionType.GasTypeOption.SuperE85

                            CombustionFilters.FuelType.SuperPlus ->
                                R.string.common_fuel_petrol_super_plus to OptionType.GasTypeOption.SuperPlus

                            CombustionFilters.FuelType.Cng ->
                                R.string.common_fuel_gas_cng to OptionType.GasTypeOption.Cng

                            CombustionFilters.FuelType.Lpg ->
                                R.string.common_fuel_gas_lpg to OptionType.GasTypeOption.Lpg

                            CombustionFilters.FuelType.Adblue ->
                                R.string.common_fuel_AdBlue to OptionType.GasTypeOption.Adblue
                        }

                        // The option is selected only if the bundle's fuelTypes contains this
                        // exact entry; unlike the charging options, no key or icon is passed.
                        OptionType.GasType(
                            resId,
                            selected = fuelTypes.contains(it),
                            option = type,
                        )
                    }
                ),
                MapFilterItem.Category(MapFilterCategory.MoreType),
                MapFilterItem.Options(
                    listOf(
                        OptionType.MoreForCombustion(
                            R.string.filter_page_map_combustion_more_filters_option_now_open,
                            selected = isOpenNow,
                            key = "filterMoreOpenNow",
                            option = OptionType.CombustionMoreOption.OpenNow,
                        ),
                        OptionType.OnlyFavorite(
                            R.string.filter_page_map_combustion_more_filters_option_only_preferred,
                            selected = favorite,
                            iconRes = com.daldazo.ui.map.R.drawable.ic_heart_filled_20,
                            key = "filterOnlyPreferred",
                        ),
                    ),
                ),
            )
        }.toMutableList()

        // Both lists went through toMutableList, but the declared return type exposes them only as
        // read-only List.
        return chargingStationList to combustionList
    }

    /**
     * Re-applies a charging SelectionState to a list built by buildList. Plug and Auth are matched
     * by equality with the single plugOption and authOption in the state, so with distinct option
     * values at most one of each group ends up selected. For example, authOption = App marks App
     * and clears RFID, LanveZo and NoAuth. MoreForCharging is matched by membership in
     * moreOptions, so any number can be selected. NowAvailable and OnlyFavorite copy plain
     * booleans. ChargingPower takes chargingPower from the state as is; the 0..100 clamp used in
     * buildList is not repeated here. Other option types, such as GasType and MoreForCombustion,
     * are returned unchanged.
     */
    fun mapStateToList(
        list: List<MapFilterItem>?,
        state: SelectionState,
    ): List<MapFilterItem>? {
        // A null list gives null. Otherwise map builds a new list, so the caller's list object is
        // not replaced in place.
        return list?.map {
            when (it) {
                is MapFilterItem.Category -> it

                is MapFilterItem.ChargingPower ->
                    it.copy(value = state.chargingSelectionState.chargingPower)

                is MapFilterItem.Options -> it.copy(
                    options = it.options.map { item ->
                        when (item) {
                            is OptionType.Auth ->
                                item.copy(selected = item.option == state.chargingSelectionState.authOption)

                            is OptionType.MoreForCharging ->
                                item.copy(selected = item.option in state.chargingSelectionState.moreOptions)

                            is OptionType.NowAvailable ->
                                item.copy(selected = state.chargingSelectionState.isNowAvailableSelected)

                            is OptionType.OnlyFavorite ->
                                item.copy(selected = state.chargingSelectionState.isFavoriteSelected)

                            is OptionType.Plug ->
                                item.copy(selected = item.option == state.chargingSelectionState.plugOption)

                            else -> item
                        }
                    }
                )
            }
        }
    }

    /**
     * Re-applies a CombustionSelectionState to a combustion list. GasType is multi-select by
     * membership in gasTypes; for example, gasTypes = {Diesel, Lpg} selects those two and clears
     * the other six. Every MoreForCombustion option takes isOpenNow without looking at its own
     * option value, which matches the single OpenNow entry that buildList creates. Category and
     * ChargingPower items pass through untouched, and so do option types from the charging side.
     */
    fun mapCombustionStateToList(
        list: List<MapFilterItem>?,
        state: CombustionSelectionState,
    ): List<MapFilterItem>? {
        // A null list gives null, in the same way as in mapStateToList.
        return list?.map {
            when (it) {
                is MapFilterItem.Category,
                is MapFilterItem.ChargingPower -> it
                is MapFilterItem.Options -> it.copy(
                    options = it.options.map { item ->
                        when (item) {
                            is OptionType.GasType ->
                                item.copy(selected = item.option in state.gasTypes)

                            is OptionType.MoreForCombustion ->
                                item.copy(selected = state.isOpenNow)

                            is OptionType.OnlyFavorite ->
                                item.copy(selected = state.isFavoriteSelected)

                            else -> item
                        }
                    })
            }
        }
    }

    /**
     * The companion object declares no members in this class body.
     */
    companion object
}
