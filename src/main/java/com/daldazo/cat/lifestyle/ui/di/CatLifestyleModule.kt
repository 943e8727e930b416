/*
 * Registers the lifestyle screen with Koin: the navigation, view model and fragment factories for
 * the screen, plus one shared SetupCatLifestyleUseCase whose vehicle and locale sources are passed
 * as lambdas.
 */
package com.daldazo.cat.lifestyle.ui.di

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleFragment
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import org.koin.dsl.module

@JvmField
val catLifestyleModule = module {
    navigationViewModel(
        navigationFactory = DefaultFeatureNavigationFactory(),
        viewModelFactory = { handle -> CatLifestyleViewModel(get(), handle, get(), get(), get(), get(), get()) },
        fragmentFactory = { CatLifestyleFragment() },
    )
    single {
        SetupCatLifestyleUseCase(
            setLocaleForLifestyleUseCase = get(), setVinForLifestyleUseCase = get(),
            getSelectedVehicle = get<SelectVehicleUseCase>()
                ::invoke, getCurrentDeviceLocale = { get() }
        )
    }
}
