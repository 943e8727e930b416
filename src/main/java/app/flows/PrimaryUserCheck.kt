/*
 * Records whether the selected vehicle's user role is primary user and posts a new device-check
 * state that carries this flag.
 */
package app.flows

import com.daldazo.dky.plugin.mdm.uimodel.DeviceCheckState
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.lorvenia.plugin.Vehicle

internal class PrimaryUserCheck(private val model: DeviceCheckViewModel) {
    suspend fun checkPrimaryUser() {
        // With no selected vehicle the role is null, so the flag becomes false.
        model.deviceCheckStarted =
            model.dependencyProvider.getSelectedVehicle()?.userRole == Vehicle.UserRole.PRIMARY_USER

        model.mutableViewState.postValue(
            DeviceCheckState(
                deviceCheckStarted = model.deviceCheckStarted
            )
        )
    }
}
