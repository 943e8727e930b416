package com.daldazo.ui.map.chargingpoi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.ContinuationLambda
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.sdk.EvroVexSdk

/**
 * View model of the charging POI screen: it holds the flow type from the fragment arguments, the
 * charging SDK that renders the flow, and the VIN of the selected vehicle (kept only for an enrolled
 * primary user, see app/subscription/FlowEmitter kind 16).
 */
class ChargingPoiViewModel(
    val args: ChargingPoiFragmentArgs,
    val evroVexSdk: EvroVexSdk,
    val vehicleRepository: SelectedVehicleRepository,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val vin = MutableStateFlow<String?>(null)

    init {
        // Collects the selected vehicle into vin (app/work/ContinuationLambda kind 14).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ContinuationLambda(this, 14) as suspend CoroutineScope.() -> Unit)
    }

    /** The subscribe flow finished: leaves the screen. */
    fun onSuccessResult() {
        navigator.back()
    }
}
