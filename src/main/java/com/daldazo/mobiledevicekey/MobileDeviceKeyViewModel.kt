/*
 * Supplies the car-key screen's state. On creation it reads the first selected vehicle and, if one
 * arrives, switches the view state from Idle to CarKeyManagerAvailable, carrying the car key
 * factory, the UI resources, the vehicle's VIN and a fixed manufacturer identifier. Later header
 * updates copy that state with a new header, while Idle ignores them. Imprint clicks go out as
 * one-off events, and navigating up goes through the owned navigator.
 */
package com.daldazo.mobiledevicekey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import kotlinx.coroutines.flow.Flow

class MobileDeviceKeyViewModel(
    private val carKeyFactory: CarKeyFactory,
    private val getSelectedVehicle: () -> Flow<Vehicle>,
    private val carKeyKitUiResources: CarKeyKitUiResources,
) : ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()
    /**
     * Starts as Idle; only the init coroutine moves it to CarKeyManagerAvailable.
     */
    private val mutableViewStateFlow = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewStateFlow: StateFlow<ViewState>
        get() = mutableViewStateFlow

    private val imprintClickEventCreator = EventCreator<Unit>()
    internal val imprintClickEvent: Event<Unit>
        get() = imprintClickEventCreator

    init {
        viewModelScope.launch {
            // firstOrNull takes one vehicle and stops collecting; an empty flow leaves the state
            // Idle.
            getSelectedVehicle().firstOrNull()?.let {
                val viewState = ViewState.CarKeyManagerAvailable(
                    carKeyFactory = carKeyFactory,
                    carKeyKitUiResources = carKeyKitUiResources,
                    vin = it.vin,
                    manufacturerIdentifier = ManufacturerIdentifier.VOLKSWAGEN_PASSENGER_CARS
                )

                mutableViewStateFlow.value = viewState
            }
        }
    }

    fun navigateUp() {
        navigator.up()
    }

    fun onImprintClicked() {
        imprintClickEventCreator.post(Unit)
    }

    /**
     * Before the vehicle arrives, the header is dropped rather than stored, so a header set while
     * Idle is lost.
     */
    fun updateHeader(header: String) {
        when (val viewState = mutableViewStateFlow.value) {
            is ViewState.CarKeyManagerAvailable -> {
                // copy keeps every other field, such as the VIN, and replaces only the header.
                mutableViewStateFlow.value = viewState.copy(header = header)
            }

            is ViewState.Idle -> {}
        }
    }

    sealed class ViewState {

        data object Idle : ViewState()

        data class CarKeyManagerAvailable(
            val carKeyFactory: CarKeyFactory,
            val carKeyKitUiResources: CarKeyKitUiResources,
            val vin: String,
            val manufacturerIdentifier: ManufacturerIdentifier,
            val header: String? = null,
        ) : ViewState()
    }
}
