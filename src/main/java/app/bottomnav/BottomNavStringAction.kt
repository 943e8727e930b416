/*
 * Passes a string to a view-model use case: mode 0 selects the vehicle it names, and any other
 * mode removes it as a request id.
 */
package app.bottomnav

import com.daldazo.ui.bottomnav.BottomNavViewModel

object BottomNavStringAction {

    suspend fun invoke(viewModel: BottomNavViewModel, value: String, mode: Int) {
        when (mode) {
            0 -> viewModel.setSelectedVehicle.invoke(value)
            else -> viewModel.removeRequestId.invoke(value)
        }
    }
}
