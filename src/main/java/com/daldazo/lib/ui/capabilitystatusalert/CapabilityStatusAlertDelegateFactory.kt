/*
 * Builds alert delegates per view model. The shared dependencies come from the provider, and each
 * view model's navigator and scope come at creation.
 */
package com.daldazo.lib.ui.capabilitystatusalert

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.CoroutineScope

/** Creates a view model's delegate, which shows its alerts through that view model's navigator. */
fun interface CapabilityStatusAlertDelegateFactory {

    /**
     * Each call returns a new delegate bound to this navigator and scope.
     */
    fun create(navigator: Navigator, scope: CoroutineScope): CapabilityStatusAlertDelegate
}

/**
 * All delegates built by this factory share the one repository and string provider.
 */
fun provideCapabilityStatusAlertDelegateFactory(
    selectedVehicleRepository: SelectedVehicleRepository,
    stringProvider: StringProvider,
): CapabilityStatusAlertDelegateFactory = CapabilityStatusAlertDelegateFactory { navigator, scope ->
    CapabilityStatusAlertDelegateImpl(selectedVehicleRepository, stringProvider, navigator, scope)
}
