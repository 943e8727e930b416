package com.daldazo.ui.vehicle.garage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.vehicle3.ToDeleteVehicleDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Garage screen: lists the user's vehicles, refreshes them on a pull, selects a vehicle on a tap
 * and leads to adding or deleting a vehicle. One row at a time can be swiped open ([revealedItemId]).
 */
class GarageViewModel(
    private val garageRepository: GarageRepository,
    private val setSelectedVehicleUseCase: suspend (vin: String?) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** True until the first vehicle list arrives and while a pull-to-refresh runs. */
    val loadingFlow = MutableStateFlow(true)

    val vehicleList = MutableLiveData<List<Vehicle>>()

    /** The VIN of the currently selected vehicle, kept up to date by the screen's selected-vehicle flow. */
    var currentVin: String? = null

    private val mutableRevealedItemId = MutableStateFlow<String?>(null)
    val revealedItemId: StateFlow<String?> = mutableRevealedItemId

    init {
        viewModelScope.launch {
            garageRepository.garageFlow.collect { result ->
                loadingFlow.value = false
                vehicleList.postValue(result.value)
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onPullToRefresh() {
        viewModelScope.launch {
            loadingFlow.value = true
            garageRepository.refreshGarage()
            loadingFlow.value = false
        }
    }

    /** Closes any swiped-open row. */
    fun resetItemsSwipeState() {
        mutableRevealedItemId.value = null
    }

    /** Marks the row with [itemId] as swiped open; any other open row closes. */
    fun revealItem(itemId: String) {
        mutableRevealedItemId.value = itemId
    }

    fun onItemSelected(item: GarageItem.Vehicle) {
        viewModelScope.launch {
            setSelectedVehicleUseCase(item.vin)
            navigator.up()
        }
    }

    fun onDeleteVehicle(vehicle: Vehicle) {
        resetItemsSwipeState()
        navigator.action(
            ToDeleteVehicleDirections(
                vin = vehicle.vin,
                displayName = vehicle.displayName,
                model = vehicle.model,
                role = vehicle.role,
                isFromSettings = false,
            ),
        )
    }

    fun onConnectVehiclePressed() {
        navigator.action(ActionOnlyNavDirections(R.id.to_addVehicleFragment))
    }

    fun onQrCodePressed() {
        navigator.action(AddVehicleFragmentDirections.toScanQrCode())
    }

    fun onVinPressed() {
        navigator.action(ActionOnlyNavDirections(R.id.to_vinInput))
    }

    fun onContinueEnrollment(kind: VehicleEnrollmentKind) {
        when (kind) {
            VehicleEnrollmentKind.VinInput -> onVinPressed()
        }
    }
}
