package com.daldazo.ui.cyretro.onboarding

import androidx.lifecycle.ViewModel
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase

/**
 * The service partner onboarding's view model, as its Koin definition
 * (ui/accordion/FunctionDispatcher 28) builds it: the fragment's arguments and the selected
 * vehicle's favourite service partner.
 */
class CyreTroOnboardingViewModel(
    val fragmentArgs: CyreTroOnboardingFragmentArgs,
    val hasFavoriteCyreTro: GetSelectedVehicleFavoriteCyreTroFlowUseCase,
) : ViewModel()
