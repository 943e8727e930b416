/*
 * Holds the map filter screen's working selection of charging and combustion filters, loads the
 * stored filter bundle when created, and writes a bundle back on submit or reset. Each selection
 * handler replaces the immutable SelectionState with an edited copy. It then remaps the shown item
 * list through listMapper and updates the view flags for the submit button and reset links. The
 * init load, tab switches and submit all read the shared filterType and currentSelectionState, so
 * edits made on one tab are kept when switching and are what onSubmitSelection maps to the domain
 * bundle. The bundle load, bundle writes and haptic checks run as coroutines, while list and
 * view-state updates happen on the calling thread.
 */
package com.daldazo.ui.map.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.filters.MapFilterBundle.FilterType
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.viewmodel.ViewModelBackgroundDispatcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MapFilterViewModel(
    private val getFilterBundle: suspend () -> MapFilterBundle,
    private val getDefaultFilterBundle: () -> MapFilterBundle,
    private val updateFilterBundle: suspend (MapFilterBundle) -> Unit,
    private val listMapper: MapFilterListMapper,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val mapper: MapFilterMapper,
    private val getVehicleStatusFlowUseCase: () -> Flow<AsyncResult<VehicleStatus>>,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
) : ViewModel(), NavigatorOwner {
    /**
     * Backs NavigatorOwner; back() closes this screen and rootAction() opens the legal text.
     */
    override val navigator = Navigator.create()

    companion object {
        // Builds a fresh selection with nothing chosen and charging power 0. It is the start value
        // of initialSelectionState, the target of a reset, and the comparison that tells whether
        // the loaded selection had any filter set.
        private fun createDefaultSelectionState(): SelectionState =
            SelectionState(
                chargingSelectionState = ChargingSelectionState(
                    plugOption = null,
                    authOption = null,
                    moreOptions = emptyList(),
                    isNowAvailableSelected = false,
                    chargingPower = 0,
                ),
                combustionSelectionState = CombustionSelectionState(gasTypes = emptyList()),
            )
    }

    /**
     * Selection mapped from the stored bundle; it keeps the default value until the init load
     * finishes.
     */
    private var initialSelectionState = createDefaultSelectionState()

    /**
     * Posted only by hapticFeedback() and exposed to observers through hapticFeedback.
     */
    private val hapticFeedbackEvent = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackEvent

    /**
     * Starts with all three flags false; handlers copy the current value, so flags they don't set
     * are kept.
     */
    private val viewStateData = MutableLiveData(getDefaultViewState())
    internal val viewState: LiveData<MapFilterState> = viewStateData

    /**
     * Replaced by the stored selection once the init load finishes, unless it was edited before then.
     */
    internal var currentSelectionState = SelectionState(ChargingSelectionState(), CombustionSelectionState())
        private set
    /**
     * Tab currently shown. The init load reads it to pick which list to build, and
     * onSubmitSelection passes it to the mapper that builds the saved bundle.
     */
    private var filterType: FilterType = FilterType.ChargingStation

    /**
     * Holds no value until the init load or onFilterTypeChanged builds a list, so an edit made
     * earlier hands the list mapper null.
     */
    internal val combustionFilterItemsData = MutableLiveData<List<MapFilterItem>>()
    internal val combustionFilterItems: LiveData<List<MapFilterItem>> = combustionFilterItemsData

    internal val chargingFilterItemsData = MutableLiveData<List<MapFilterItem>>()
    internal val chargingFilterItems: LiveData<List<MapFilterItem>> = chargingFilterItemsData

    /**
     * Loads the stored bundle once and sets initialSelectionState from it. It replaces the working
     * selection only if that is still the untouched start value, and builds only the list for the
     * tab shown when the load completes.
     */
    init {
        viewModelScope.launch {
            val loadedFilterBundle = getFilterBundle()
            initialSelectionState = mapper.domainToState(loadedFilterBundle)
            // Compares against the no-argument value that currentSelectionState starts with, not
            // against createDefaultSelectionState(); any earlier edit that changed it is kept
            // rather than overwritten by the stored filters.
            if (currentSelectionState == SelectionState(ChargingSelectionState(), CombustionSelectionState())) {
                currentSelectionState = initialSelectionState
            }

            if (filterType == FilterType.ChargingStation) {
                // buildList yields a pair whose first holds charging items and second combustion
                // items; each is then marked with the matching part of the selection.
                chargingFilterItemsData.value = listMapper.mapStateToList(
                    listMapper.buildList(
                        loadedFilterBundle,
                    ).first,
                    currentSelectionState,
                )
            } else {
                combustionFilterItemsData.value = listMapper.mapCombustionStateToList(
                    listMapper.buildList(
                        loadedFilterBundle,
                    ).second,
                    currentSelectionState.combustionSelectionState,
                )
            }
        }
    }

    private fun getDefaultViewState(): MapFilterState = MapFilterState(false, false, false)

    private fun getCurrentViewState(): MapFilterState {
        // Falls back to the all-false state if the LiveData holds null.
        return viewStateData.value ?: getDefaultViewState()
    }

    fun onChangeChargingPower(value: Int) {
        // The haptic check runs in its own coroutine, so the state and list updates below happen
        // at once without waiting for it.
        viewModelScope.launch {
            hapticFeedback()
        }
        currentSelectionState = currentSelectionState.copy(chargingSelectionState = currentSelectionState.chargingSelectionState.copy(chargingPower = value))
        chargingFilterItemsData.value = listMapper.mapStateToList(chargingFilterItemsData.value, currentSelectionState)
        // Any slider move counts as an edit: submit is enabled and the charging reset is shown
        // even if the power did not change.
        viewStateData.value = getCurrentViewState().copy(isSubmitButtonEnabled = true, isChargingStationResetVisible = true)
    }

    /**
     * A null option, or one not handled here, leaves the selection unchanged but still refreshes
     * the list and enables submit.
     */
    fun onChargingFilterSelectionChange(option: OptionType?, isSelected: Boolean) {
        val prevState = currentSelectionState

        currentSelectionState = when (option) {
            is OptionType.Plug -> {
                // Plug and auth each hold one choice: selecting replaces the old one, and
                // deselecting clears it whichever option was deselected, e.g. plug A set, select B
                // gives B, deselect B gives null.
                val newState = prevState.chargingSelectionState.copy(plugOption = if (isSelected) option.option else null)
                prevState.copy(chargingSelectionState = newState)
            }
            is OptionType.Auth -> {
                val newState = prevState.chargingSelectionState.copy(authOption = if (isSelected) option.option else null)
                prevState.copy(chargingSelectionState = newState)
            }
            is OptionType.MoreForCharging -> {
                val currentOptions = prevState.chargingSelectionState.moreOptions
                val newList =
                    when (option.option) {
                        // These four options exclude each other: selecting one drops the other
                        // three before appending it, e.g. [Ionity] then selecting WeCharge gives
                        // [WeCharge]; deselecting removes only that option.
                        OptionType.ChargingMoreOption.Ionity -> {
                            when {
                                isSelected -> (currentOptions.filter { it != OptionType.ChargingMoreOption.FreeOfCharge && it != OptionType.ChargingMoreOption.SelectedPartners && it != OptionType.ChargingMoreOption.WeCharge }) + OptionType.ChargingMoreOption.Ionity
                                else -> (currentOptions.filter { it != OptionType.ChargingMoreOption.Ionity })
                            }
                        }
                        OptionType.ChargingMoreOption.WeCharge -> {
                            when {
                                isSelected -> (currentOptions.filter { it != OptionType.ChargingMoreOption.FreeOfCharge && it != OptionType.ChargingMoreOption.SelectedPartners && it != OptionType.ChargingMoreOption.Ionity }) + OptionType.ChargingMoreOption.WeCharge
                                else -> (currentOptions.filter { it != OptionType.ChargingMoreOption.WeCharge })
                            }
                        }
                        OptionType.ChargingMoreOption.FreeOfCharge -> {
                            when {
                                isSelected -> (currentOptions.filter { it != OptionType.ChargingMoreOption.WeCharge && it != OptionType.ChargingMoreOption.Ionity && it != OptionType.ChargingMoreOption.SelectedPartners }) + OptionType.ChargingMoreOption.FreeOfCharge
                                else -> (currentOptions.filter { it != OptionType.ChargingMoreOption.FreeOfCharge })
                            }
                        }
                        OptionType.ChargingMoreOption.SelectedPartners -> {
                            when {
                                isSelected -> (currentOptions.filter { it != OptionType.ChargingMoreOption.WeCharge && it != OptionType.ChargingMoreOption.Ionity && it != OptionType.ChargingMoreOption.FreeOfCharge }) + OptionType.ChargingMoreOption.SelectedPartners
                                else -> (currentOptions.filter { it != OptionType.ChargingMoreOption.SelectedPartners })
                            }
                        }
                    }
                val newState = prevState.chargingSelectionState.copy(moreOptions = newList)
                prevState.copy(chargingSelectionState = newState)
            }
            is OptionType.NowAvailable -> {
                val newState = prevState.chargingSelectionState.copy(isNowAvailableSelected = isSelected)
                prevState.copy(
                    chargingSelectionState = newState,
                )
            }
            is OptionType.OnlyFavorite -> {
                val newState = prevState.chargingSelectionState.copy(isFavoriteSelected = isSelected)
                prevState.copy(
                    chargingSelectionState = newState,
                )
            }
            else -> prevState
        }

        // Remaps the list already shown rather than rebuilding it from the bundle.
        chargingFilterItemsData.value = listMapper.mapStateToList(chargingFilterItemsData.value, currentSelectionState)
        viewStateData.value = getCurrentViewState().copy(isSubmitButtonEnabled = true, isChargingStationResetVisible = true)
    }

    fun onClosePressed() {
        navigator.back()
    }

    /**
     * Edits only the combustion part of the selection, so only the combustion list and the
     * combustion reset link change.
     */
    fun onCombustionFilterSelectionChange(option: OptionType?, isSelected: Boolean) {
        val prevState = this.currentSelectionState
        currentSelectionState =
            when (option) {
                is OptionType.GasType -> {
                    val newState =
                        prevState.combustionSelectionState.copy(
                            gasTypes = if (isSelected) {
                                listOf(option.option)
                            } else {
                                emptyList()
                            },
                        )
                    prevState.copy(combustionSelectionState = newState)
                }
                is OptionType.OnlyFavorite -> {
                    val newState =
                        prevState.combustionSelectionState.copy(
                            isFavoriteSelected = isSelected,
                        )

                    prevState.copy(
                        combustionSelectionState = newState,
                    )
                }
                is OptionType.MoreForCombustion -> {
                    // Toggles only the open-now flag, whatever option the MoreForCombustion
                    // carries.
                    prevState.copy(combustionSelectionState = prevState.combustionSelectionState.copy(isOpenNow = isSelected))
                }
                else -> prevState
            }

        combustionFilterItemsData.value = listMapper.mapCombustionStateToList(combustionFilterItemsData.value, currentSelectionState.combustionSelectionState)
        viewStateData.value = getCurrentViewState().copy(isSubmitButtonEnabled = true, isCombustionStationResetVisible = true)
    }

    fun onFilterTypeChanged(filterType: FilterType) {
        // The slider state is derived from the new type; the safe call skips this while the
        // LiveData holds null.
        viewStateData.value = viewStateData.value?.copy(switchSliderState = listMapper.buildFilterType(filterType))
        // Set before the coroutine starts, so a submit made while the bundle loads already uses
        // the new tab.
        this.filterType = filterType
        // The list is rebuilt from the stored bundle and then marked with currentSelectionState,
        // so unsubmitted edits are shown in it.
        viewModelScope.launch {
            if (filterType == FilterType.ChargingStation) {
                getFilterBundle().run {
                    chargingFilterItemsData.value = listMapper.mapStateToList(listMapper.buildList(this).first, currentSelectionState)
                }
            } else {
                getFilterBundle().run {
                    combustionFilterItemsData.value = listMapper.mapCombustionStateToList(listMapper.buildList(this).second, currentSelectionState.combustionSelectionState)
                }
            }
        }
    }

    fun onLegalTextLinkPressed() {
        navigator.rootAction(MainNavigationDirections.toLegalTextLink())
    }

    fun onResetPressed() {
        // Submit stays enabled after a reset only when the loaded selection had a filter set, e.g.
        // a stored plug option makes isChanges true. Both reset links are hidden either way.
        val isChanges = initialSelectionState != createDefaultSelectionState()
        viewStateData.value = getCurrentViewState().copy(isSubmitButtonEnabled = isChanges, isChargingStationResetVisible = false, isCombustionStationResetVisible = false)
        // Clears both charging and combustion choices, not only the visible tab; the shown lists
        // follow, as they follow each edit.
        currentSelectionState = createDefaultSelectionState()
        chargingFilterItemsData.value = listMapper.mapStateToList(chargingFilterItemsData.value, currentSelectionState)
        combustionFilterItemsData.value = listMapper.mapCombustionStateToList(combustionFilterItemsData.value, currentSelectionState.combustionSelectionState)

        // The default bundle is obtained synchronously and written in a coroutine, so the stored
        // filters are reset without a submit.
        val defaultFilterBundle = getDefaultFilterBundle()
        viewModelScope.launch {
            updateFilterBundle(defaultFilterBundle)
        }
    }

    fun onSubmitSelection() {
        // Runs on the background scope from ViewModelBackgroundDispatcher, not viewModelScope. The
        // selection and filterType are read when the coroutine runs.
        with(ViewModelBackgroundDispatcher) { backgroundScope }.launch {
            val selectedFilter = mapper.stateToDomain(currentSelectionState, filterType)
            updateFilterBundle(selectedFilter)
        }
        // Navigates back at once, without waiting for the write to finish.
        navigator.back()
    }

    /**
     * Posts only when the haptic preference is on and the vehicle status is a Success with a known
     * state of charge; any other result gives false. combine emits only after both flows have
     * emitted once, so first() waits for that and takes the first combined value.
     */
    private suspend fun hapticFeedback() {
        if (combine(isHapticFeedbackActiveUseCase(), getVehicleStatusFlowUseCase()) { isHapticFeedbackPreferenceEnabled, status ->
                isHapticFeedbackPreferenceEnabled && (status as? AsyncResult.Success)?.data?.batteryStatus?.currentStateOfCharge != null
            }.first()
        ) {
            hapticFeedbackEvent.post(Unit)
        }
    }
}
