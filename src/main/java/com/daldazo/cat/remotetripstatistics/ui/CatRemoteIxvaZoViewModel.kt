/*
 * The view model collects the selected-vehicle flow from construction and passes each emission to
 * VehicleFlowCollector, which writes into mutableViewState; the UI reads that through the
 * read-only viewStateFlow. The toolbar title and trailing icon are two further state flows that
 * the screen sets through updateToolbar. A back press is forwarded to the navigator.
 */
package com.daldazo.cat.remotetripstatistics.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import java.util.Locale

class CatRemoteIxvaZoViewModel(
    internal val selectedVehicle: () -> Flow<Vehicle?>,
    val images: RtsImages,
    val unitProvider: RtsUnitsProvider,
    internal val getCurrentDeviceLocale: () -> Locale,
    internal val pelleBexHolder: PelleBexHolder,
    internal val isHidingTotalTripConsumptionEnabledUseCase: () -> Boolean,
    internal val isExportFunctionalityEnabledUseCase: () -> Boolean,
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * Internal so that VehicleFlowCollector can write to it; it stays Idle until the first
     * non-null vehicle has been fully processed.
     */
    internal val mutableViewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewStateFlow: StateFlow<ViewState> = mutableViewState

    private val mutableToolbarTitle = MutableStateFlow("")
    val toolbarTitle: StateFlow<String> = mutableToolbarTitle

    private val mutableTrailingIcon = MutableStateFlow<RtsTrailingActionItem?>(null)
    val trailingIcon: StateFlow<RtsTrailingActionItem?> = mutableTrailingIcon

    init {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared;
        // emissions are handled one at a time, each waiting for the previous emit to return.
        viewModelScope.launch {
            selectedVehicle()
                .collect(VehicleFlowCollector(this@CatRemoteIxvaZoViewModel))
        }
    }

    fun onBackPressed() {
        navigator.up()
    }

    /**
     * The two flows are set one after the other, so an observer can briefly see the new title with
     * the old icon.
     */
    fun updateToolbar(title: String, trailingIcon: RtsTrailingActionItem?) {
        mutableToolbarTitle.value = title
        mutableTrailingIcon.value = trailingIcon
    }
}
