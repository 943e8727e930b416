/*
 * Loads the selected vehicle once and exposes the drive share view state as a flow. The state
 * starts at Idle and moves to the available state, with a vehicle built from the VIN and the
 * connector. Back presses go up through the navigator.
 */
package com.daldazo.cat.electricdriveshare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings

class ElectricDriveShareViewModel(
    private val getSelectedVehicle: () -> Flow<Vehicle?>,
    val pelleBexConnector: PelleBex.Connector,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val mutableViewStateFlow = MutableStateFlow<ViewState>(ViewState.Idle)

    /**
     * Read-only view of the mutable flow, so only this class can change the state.
     */
    val viewStateFlow: StateFlow<ViewState>
        get() = mutableViewStateFlow

    sealed interface ViewState {
        data object Idle : ViewState

        data class ElectricDriveShareAvailable(
            val vin: String,
            val vehicle: technology.veltenor.cat.pellebex.Vehicle,
        ) :
            ViewState
    }

    val strings: EvleTecStrings = EvleTecStrings(
        detail = EvleTecDetailStrings(),
    )

    init {
        // Switch to the available state once the first selected vehicle is known.
        viewModelScope.launch {
            // firstOrNull takes only the first emission and stops collecting. If the flow ends
            // empty or first emits null, the state stays Idle.
            val vehicle = getSelectedVehicle().firstOrNull()
            vehicle?.let {
                mutableViewStateFlow.value =
                    ViewState.ElectricDriveShareAvailable(
                        vin = vehicle.vin,
                        vehicle = technology.veltenor.cat.pellebex.Vehicle(
                            vehicle.vin,
                            pelleBexConnector,
                        ),
                    )
            }
        }
    }

    fun onBackPressed() {
        // The screen's back icon reaches this through the onNavigateUp lambda.
        navigator.up()
    }
}
