/*
 * Holds state shared across the statistics screens: a vehicle type, defaulting to electric, and
 * two hide flags fixed at construction. Changes go through a private mutable flow, and readers see
 * only a read-only view of it.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi

class RtsSharedViewModel(
    internal val hideTotalTripConsumption: Boolean = false,
    internal val hideExportFunctionality: Boolean = false
) : ViewModel() {

    /** State object for the properties shared between the screens. */
    @CatInternalApi
    data class SharedViewModelState(
        val vehicleType: VehicleType = VehicleType.Electric,
        val hideTotalTripConsumption: Boolean,
        val hideExportFunctionality: Boolean
    )

    /**
     * The hide flags are copied in once here, and no method in this class changes them afterwards.
     */
    private val mutableSharedState = MutableStateFlow(
        SharedViewModelState(
            hideTotalTripConsumption = hideTotalTripConsumption,
            hideExportFunctionality = hideExportFunctionality
        )
    )

    @CatInternalApi
    val sharedState: StateFlow<SharedViewModelState> = mutableSharedState.asStateFlow()

    @CatInternalApi
    fun updateVehicleType(vehicleType: VehicleType) {
        /**
         * update applies the copy atomically, so a concurrent change to other fields is not lost.
         */
        mutableSharedState.update { currentState ->
            currentState.copy(
                vehicleType = vehicleType
            )
        }
    }
}
