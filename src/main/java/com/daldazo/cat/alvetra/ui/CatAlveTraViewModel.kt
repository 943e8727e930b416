/*
 * Holds the diagnostics screen's state. At creation it launches a coroutine that takes the first
 * vehicle from getSelectedVehicle and publishes its VIN as a ViewState. The state starts as null,
 * so observers see null until that emission, and it is set only once because only the first
 * vehicle is taken. Back presses go straight to the navigator's up().
 */
package com.daldazo.cat.alvetra.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.cat.alvetra.ui.api.CatAlveTraCallbacks
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import kotlinx.coroutines.flow.Flow

class CatAlveTraViewModel(
    internal val getSelectedVehicle: () -> Flow<Vehicle>,
    val pelleBexHolder: PelleBexHolder,
    val strings: AlveTraStringsV2,
    val images: AlveTraImages,
    val callbacks: CatAlveTraCallbacks,
    override val navigator: Navigator,
) : ViewModel(), NavigatorOwner {

    data class ViewState(
        val vin: String,
    )

    internal val mutableViewState: MutableStateFlow<ViewState?> = MutableStateFlow(null)
    val viewState: StateFlow<ViewState?> = mutableViewState

    init {
        viewModelScope.launch {
            mutableViewState.emitViewState()
        }
    }

    private suspend fun MutableStateFlow<ViewState?>.emitViewState() {
        // first() suspends until the flow emits; if the flow completes empty, it throws
        // NoSuchElementException inside the viewModelScope coroutine.
        val vehicle = getSelectedVehicle().first()

        ViewState(
            vin = vehicle.vin,
        ).let { emit(it) }
    }

    fun onBackPressed() {
        navigator.up()
    }
}
