/*
 * Converts map filter settings between the domain MapFilterBundle and the UI SelectionState, and
 * turns a bundle into a ChargingFilterEvent for analytics. domainToState reads a bundle's charging
 * and combustion filters into single-choice plug and auth options plus lists of extra and fuel
 * options. stateToDomain rebuilds the filter sets from those choices and attaches the filter type
 * the caller passes in. stateToTracking reads only the charging filters of a bundle. The class
 * holds no state, so the methods can be called in any order.
 */
package com.daldazo.ui.map.filters

import com.daldazo.domain.models.analytics.ChargingFilterEvent
import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import java.util.EnumSet

class MapFilterMapper {
    /**
     * Plug and auth types are sets in the domain model but single options in the UI. Only the
     * first element the set yields is kept, and an empty set gives null. So a bundle holding two
     * plug types comes back from stateToDomain with one.
     */
    fun domainToState(mapFilterBundle: MapFilterBundle): SelectionState {
        // Any plug type other than Type2 or Type2CCS falls to the else branch and shows as no
        // selection.
        val selectedPlugType = when (mapFilterBundle.chargingStationFilters.plugTypes.firstOrNull()) {
            ChargingStationFilters.PlugType.Type2 -> OptionType.PlugOption.Type2
            ChargingStationFilters.PlugType.Type2CCS -> OptionType.PlugOption.Type2CCS
            else -> null
        }
        val selectedAuthType = when (mapFilterBundle.chargingStationFilters.authTypes.firstOrNull()) {
            ChargingStationFilters.AuthType.RFID -> OptionType.AuthOption.RFID
            ChargingStationFilters.AuthType.LanveZo -> OptionType.AuthOption.LanveZo
            ChargingStationFilters.AuthType.NoAuth -> OptionType.AuthOption.NoAuth
            ChargingStationFilters.AuthType.App -> OptionType.AuthOption.App
            else -> null
        }
        // The list is built in a fixed order: FreeOfCharge, Ionity, WeCharge, SelectedPartners.
        // For example, a free-of-charge bundle with Ionity among its operators gives
        // [FreeOfCharge, Ionity].
        val selectedMoreOptions =
            mapFilterBundle.chargingStationFilters.run {
                buildList {
                    if (isFreeOfCharge) add(OptionType.ChargingMoreOption.FreeOfCharge)
                    // Only Ionity is looked for among the operators, so other operators in the
                    // bundle are not carried into the state. The same holds for WeCharge among
                    // mobility service providers.
                    if (chargePointOperators.contains(ChargingStationFilters.ChargePointOperatorType.Ionity)) add(
                        OptionType.ChargingMoreOption.Ionity
                    )
                    if (mobilityServiceProviders.contains(ChargingStationFilters.MobilityServiceProviderType.WeCharge)) add(
                        OptionType.ChargingMoreOption.WeCharge
                    )
                    if (selectedPartners.contains(ChargingStationFilters.SelectedPartnersProviderType.SelectedPartners))
                    {
                        add(OptionType.ChargingMoreOption.SelectedPartners)
                    }
                }
            }
        val isAvailableNowSelected = mapFilterBundle.chargingStationFilters.available
        val isFavoriteSelected = mapFilterBundle.chargingStationFilters.favorite
        val chargingPower = mapFilterBundle.chargingStationFilters.chargingPowerKw
        // The when has no else branch, so it must cover every FuelType. Adding a fuel type
        // therefore needs a matching GasTypeOption and a new branch here and in stateToDomain, or
        // the code will not compile.
        val selectedGasType: List<OptionType.GasTypeOption> =
            mapFilterBundle.combustionFilters.fuelTypes.map { fuel ->
                when (fuel) {
                    CombustionFilters.FuelType.Cng -> OptionType.GasTypeOption.Cng
                    CombustionFilters.FuelType.Diesel -> OptionType.GasTypeOption.Diesel
                    CombustionFilters.FuelType.Lpg -> OptionType.GasTypeOption.Lpg
                    CombustionFilters.FuelType.Adblue -> OptionType.GasTypeOption.Adblue
                    CombustionFilters.FuelType.Super -> OptionType.GasTypeOption.Super
                    CombustionFilters.FuelType.SuperE10 -> OptionType.GasTypeOption.SuperE10
                    CombustionFilters.FuelType.SuperE85 -> OptionType.GasTypeOption.SuperE85
                    CombustionFilters.FuelType.SuperPlus -> OptionType.GasTypeOption.SuperPlus
                }
            }
        val isIsFavoriteGasSelected = mapFilterBundle.combustionFilters.favorite
        val isOpenNowSelected = mapFilterBundle.combustionFilters.isOpenNow

        // The charging and combustion halves are filled from separate domain objects, each with
        // its own favorite flag.
        return SelectionState(
            chargingSelectionState = ChargingSelectionState(
                plugOption = selectedPlugType,
                authOption = selectedAuthType,
                moreOptions = selectedMoreOptions,
                isNowAvailableSelected = isAvailableNowSelected,
                isFavoriteSelected = isFavoriteSelected,
                chargingPower = chargingPower
            ),
            combustionSelectionState = CombustionSelectionState(
                gasTypes = selectedGasType,
                isFavoriteSelected = isIsFavoriteGasSelected,
                isOpenNow = isOpenNowSelected
            )
        )
    }

    /**
     * filterType is not part of SelectionState, so the caller supplies it and it is copied into
     * the bundle unchanged.
     */
    fun stateToDomain(state: SelectionState, filterType: MapFilterBundle.FilterType): MapFilterBundle {
        // A null plug or auth option becomes an empty set. Each extra option becomes a one-element
        // set in its own field, or an empty set when it is not selected. For example, moreOptions
        // [WeCharge, FreeOfCharge] gives mobilityServiceProviders {WeCharge}, isFreeOfCharge true,
        // and empty operator and partner sets.
        val brideVio = ChargingStationFilters(
            chargingPowerKw = state.chargingSelectionState.chargingPower,
            plugTypes = when (state.chargingSelectionState.plugOption) {
                OptionType.PlugOption.Type2 -> setOf(ChargingStationFilters.PlugType.Type2)
                OptionType.PlugOption.Type2CCS -> setOf(ChargingStationFilters.PlugType.Type2CCS)
                else -> emptySet()
            },
            authTypes = when (state.chargingSelectionState.authOption) {
                OptionType.AuthOption.RFID -> setOf(ChargingStationFilters.AuthType.RFID)
                OptionType.AuthOption.LanveZo -> setOf(ChargingStationFilters.AuthType.LanveZo)
                OptionType.AuthOption.NoAuth -> setOf(ChargingStationFilters.AuthType.NoAuth)
                OptionType.AuthOption.App -> setOf(ChargingStationFilters.AuthType.App)
                else -> emptySet()
            },
            chargePointOperators = state.chargingSelectionState.run {
                when {
                    moreOptions.contains(OptionType.ChargingMoreOption.Ionity) ->
                        setOf(ChargingStationFilters.ChargePointOperatorType.Ionity)

                    else -> emptySet()
                }
            },
            mobilityServiceProviders = state.chargingSelectionState.run {
                when {
                    moreOptions.contains(OptionType.ChargingMoreOption.WeCharge) ->
                        setOf(ChargingStationFilters.MobilityServiceProviderType.WeCharge)

                    else -> emptySet()
                }
            },
            selectedPartners = state.chargingSelectionState.run {
                when {
                    moreOptions.contains(OptionType.ChargingMoreOption.SelectedPartners) ->
                        setOf(ChargingStationFilters.SelectedPartnersProviderType.SelectedPartners)

                    else -> emptySet()
                }
            },
            isFreeOfCharge = state.chargingSelectionState.moreOptions.contains(OptionType.ChargingMoreOption.FreeOfCharge),
            available = state.chargingSelectionState.isNowAvailableSelected,
            favorite = state.chargingSelectionState.isFavoriteSelected
        )
        // The fuel list is copied into an EnumSet, so duplicates collapse and iteration follows
        // the enum's declaration order, not the order of gasTypes. For example, [Super, Super]
        // becomes {Super}.
        val combustionFilters = CombustionFilters(
            fuelTypes = state.combustionSelectionState.gasTypes.map {
                when (it) {
                    OptionType.GasTypeOption.Diesel -> CombustionFilters.FuelType.Diesel
                    OptionType.GasTypeOption.Super -> CombustionFilters.FuelType.Super
                    OptionType.GasTypeOption.SuperE10 -> CombustionFilters.FuelType.SuperE10
                    OptionType.GasTypeOption.SuperE85 -> CombustionFilters.FuelType.SuperE85
                    OptionType.GasTypeOption.SuperPlus -> CombustionFilters.FuelType.SuperPlus
                    OptionType.GasTypeOption.Cng -> CombustionFilters.FuelType.Cng
                    OptionType.GasTypeOption.Lpg -> CombustionFilters.FuelType.Lpg
                    OptionType.GasTypeOption.Adblue -> CombustionFilters.FuelType.Adblue
                }
            }.let {
                // EnumSet.copyOf rejects an empty collection
                if (it.isEmpty()) EnumSet.noneOf(CombustionFilters.FuelType::class.java) else EnumSet.copyOf(it)
            },
            favorite = state.combustionSelectionState.isFavoriteSelected,
            isOpenNow = state.combustionSelectionState.isOpenNow
        )
        // Running domainToState and then stateToDomain gives back the same charging filters only
        // when each set held at most one value that the state can show.
        return MapFilterBundle(
            chargingStationFilters = brideVio,
            combustionFilters = combustionFilters,
            filterType = filterType
        )
    }

    /**
     * Every set of enum values becomes a set of their value properties. Empty sets stay empty, and
     * if two entries share a value they collapse into one. Combustion filters, the favorite flag
     * and the filter type are not part of the event.
     */
    fun stateToTracking(filters: MapFilterBundle): ChargingFilterEvent {
        // Set order is not kept as meaningful here, because each mapped list is turned back into a
        // set.
        return ChargingFilterEvent(
            authType = filters.chargingStationFilters.authTypes.map {
                it.value
            }.toSet(),
            available = filters.chargingStationFilters.available,
            chargingSpeed = filters.chargingStationFilters.chargingPowerKw,
            cpos = filters.chargingStationFilters.chargePointOperators.map {
                it.value
            }.toSet(),
            freeOfCharge = filters.chargingStationFilters.isFreeOfCharge,
            msps = filters.chargingStationFilters.mobilityServiceProviders.map {
                it.value
            }.toSet(),
            sps = filters.chargingStationFilters.selectedPartners.map {
                it.value
            }.toSet(),
            plugType = filters.chargingStationFilters.plugTypes.map {
                it.value
            }.toSet()
        )
    }
}
