/*
 * Sealed set of screens the vehicle view can show: plain screens are singletons, while the error
 * and enrollment-incomplete screens carry data.
 */
package com.daldazo.ui.vehicle.main

sealed class CurrentView {
    object NoView : CurrentView()
    object NoVehicleScreen : CurrentView()
    object VehicleScreen : CurrentView()
    data class VehicleScreenError(val hasConnectivityProblems: Boolean) : CurrentView()
    object LoadingVehicleScreen : CurrentView()
    object LoadingEnrollmentScreen : CurrentView()
    data class EnrollmentIncompleteScreen(val message: String, val showContinueCta: Boolean) :
        CurrentView()
}
