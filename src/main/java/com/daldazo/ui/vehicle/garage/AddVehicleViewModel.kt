package com.daldazo.ui.vehicle.garage

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the add-vehicle screen: the user ticks that they are logged in to the vehicle and that
 * its enrollment is done; only then can they continue to the QR-code scanner.
 */
data class AddVehicleViewState(
    val isLoginChecked: Boolean = false,
    val isEnrollmentChecked: Boolean = false,
) {
    val isContinueEnabled: Boolean get() = isLoginChecked && isEnrollmentChecked
}

/**
 * Add-vehicle screen. Continuing opens the QR-code scanner; when the ML consent check is enabled
 * and the consent is not given, the consent screen comes first ([onConsentHandled] follows its
 * result), as for the VIN scanner.
 */
class AddVehicleViewModel(
    internal val isMLConsentCheckEnabledUseCase: () -> Boolean,
    internal val getMLConsentStateUseCase: () -> Boolean,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val mutableViewState = MutableStateFlow(AddVehicleViewState())
    val viewStateFlow: StateFlow<AddVehicleViewState> = mutableViewState

    fun checkLogin() {
        mutableViewState.update { it.copy(isLoginChecked = !it.isLoginChecked) }
    }

    fun checkEnrollment() {
        mutableViewState.update { it.copy(isEnrollmentChecked = !it.isEnrollmentChecked) }
    }

    fun onContinueClick() {
        if (isMLConsentCheckEnabledUseCase() && !getMLConsentStateUseCase()) {
            navigator.action(ActionOnlyNavDirections(R.id.to_mlKitConsent))
        } else {
            navigator.action(AddVehicleFragmentDirections.toScanQrCode())
        }
    }

    /** The consent screen has closed: the scanner opens only if the consent is now given. */
    fun onConsentHandled() {
        if (getMLConsentStateUseCase()) {
            navigator.action(AddVehicleFragmentDirections.toScanQrCode())
        }
    }

    fun navigateUp() {
        navigator.up()
    }
}
