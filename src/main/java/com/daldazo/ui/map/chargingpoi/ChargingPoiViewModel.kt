package com.daldazo.ui.map.chargingpoi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.sdk.EvroVexSdk

/**
 * The charging POI entry of the map (subscribe or consents, [type] from the arguments) and the VIN
 * its charging SDK flow runs for: the selected vehicle's VIN while the user is its primary user
 * with completed enrollment (for any other vehicle the previous value stays, as the tree's
 * vehicle collector, app/subscription/FlowEmitter 16, does). Constructed as its Koin definition
 * (definitions/EntryScreenLambda) passes three scope values, in the order of the charging tab's
 * twin, ChargingViewModel.
 */
class ChargingPoiViewModel(
    val vehicleRepository: SelectedVehicleRepository,
    val chargingSdk: EvroVexSdk,
    private val args: ChargingPoiFragmentArgs,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val type: ChargingPoiItemType get() = args.type

    val vin = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            vehicleRepository.vehicleFlow.collect { vehicle ->
                if (vehicle != null && vehicle.role == Role.PrimaryUser && vehicle.enrollmentStatus == EnrollmentStatus.Completed) {
                    vin.value = vehicle.vin
                }
            }
        }
    }

    /** The subscription flow finished: back to the map. */
    fun onSuccessResult() = navigator.up()
}
