package com.daldazo.lorvenia.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.sdk.EvroVexSdk

/**
 * The charging screen: which charging SDK flow to show ([type], from the arguments) and the VIN it
 * runs for, the selected vehicle's VIN while the user is its primary user (for other roles the
 * previous value stays, as the tree's vehicle collector does).
 */
class ChargingViewModel(
    val vehicleRepository: SelectedVehicleRepository,
    val chargingSdk: EvroVexSdk,
    private val args: ChargingFragmentArgs,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val type: ChargingItemType get() = args.type

    val primaryUserVin = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            vehicleRepository.vehicleFlow.collect { vehicle ->
                if (vehicle != null && vehicle.role == Role.PrimaryUser) {
                    primaryUserVin.value = vehicle.vin
                }
            }
        }
    }

    fun navigateUp() = navigator.up()
}
