/*
 * Builds RtsSharedViewModel instances through the lifecycle factory interface, passing on the two
 * hide flags it was constructed with.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Factory providing the shared view model with the given flags. */
internal class RtsSharedViewModelFactory(
    private val hideTotalTripConsumption: Boolean,
    private val hideExportFunctionality: Boolean
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // a shared view model; any other class fails below.
        if (modelClass.isAssignableFrom(RtsSharedViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RtsSharedViewModel(
                hideTotalTripConsumption = hideTotalTripConsumption,
                hideExportFunctionality = hideExportFunctionality
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
