/*
 * Holds the selected maximum charging current and the list shown for it. Two
 * MaxChargingCurrentLoader coroutines start in init. maxChargingCurrent and
 * currentMaxChargingValueState hold the same selection, and updateMaxChargingCurrent changes both
 * before posting the items to maxChargingItems. A press only hands the item to the use case; the
 * marked row changes only when updateMaxChargingCurrent runs.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixdator.maxchargingcurrent.MaxChargingCurrentLoader
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Maximum charging current of a departure profile location: lists the fixed currents and the
 * vehicle's own maximum, and stores the picked one as the profile's temporary value.
 */
class MaxChargingCurrentViewModel(
    args: MaxChargingCurrentFragmentArgs,
    private val stringProvider: StringProvider,
    val observeSelectedMaxChargingCurrent: () -> Flow<MaxChargingCurrent?>,
    private val updateMaxChargingCurrentUseCase: suspend (MaxChargingCurrent) -> Result<Unit>,
    val observeCustomMaxChargingCurrent: () -> Flow<Int?>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    var maxChargingCurrent: Int = args.maxChargingCurrent
        private set

    /**
     * The item list starts empty, so an update that comes before any items are set marks nothing
     * and posts an empty list.
     */
    var currentMaxChargingValueState = MaxChargingCurrentState(args.maxChargingCurrent, emptyList())

    private val mutableMaxChargingItems = MutableLiveData<List<MaxChargingCurrent>>()
    val maxChargingItems: LiveData<List<MaxChargingCurrent>> = mutableMaxChargingItems

    init {
        // Each loader runs in its own viewModelScope coroutine, so the two run side by side and
        // are cancelled when the view model is cleared.
        viewModelScope.launch { MaxChargingCurrentLoader(this@MaxChargingCurrentViewModel, 0).invoke(this) }
        viewModelScope.launch { MaxChargingCurrentLoader(this@MaxChargingCurrentViewModel, 1).invoke(this) }
    }

    /**
     * Builds an unselected item whose label is the ampere string formatted with the value; for
     * example, 16 gives chargingCurrent 16 and isSelected false.
     */
    fun getMaxChargingCurrentItem(value: Int): MaxChargingCurrent =
        MaxChargingCurrent(value, stringProvider.string(R.string.chargingcurrent_ampere, value), false)

    fun refreshListItems(state: MaxChargingCurrentState) {
        // postValue works from any thread; if several posts come before the main thread runs, only
        // the last list is delivered.
        mutableMaxChargingItems.postValue(state.maxChargingCurrentItems)
    }

    /**
     * Marks the given current as selected in the list shown.
     */
    fun updateMaxChargingCurrent(value: Int) {
        maxChargingCurrent = value
        currentMaxChargingValueState = currentMaxChargingValueState.copy(
            maxChargingCurrent = value,
            maxChargingCurrentItems = currentMaxChargingValueState.maxChargingCurrentItems.map {
                // Only items equal to value are selected: with 6, 10 and 16 A and value 10, only
                // 10 is marked; a value matching none leaves all unselected.
                it.copy(isSelected = it.chargingCurrent == value)
            },
        )
        refreshListItems(currentMaxChargingValueState)
    }

    fun onItemPressed(item: MaxChargingCurrent) {
        // The use case's Result is dropped here and the shown selection is not touched.
        viewModelScope.launch { updateMaxChargingCurrentUseCase(item) }
    }

    fun onUpPressed() {
        navigator.up()
    }
}
