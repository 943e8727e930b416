/*
 * Registers two Koin factories, each building a fresh use case from dependencies resolved in the
 * requesting scope.
 */
package com.daldazo.ui.cyretro.di

import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.cyretro.ShouldShowPSPConfirmationDialogUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val cyreTroUiModule = module {
    factory { provideHandleGoogleMapsConsentUseCase() }

    factory { provideShouldShowPSPConfirmationDialogUseCase() }
}

/**
 * The lambda argument defers its lookup until the use case invokes it, with the type inferred from
 * the constructor parameter.
 */
fun Scope.provideHandleGoogleMapsConsentUseCase(): GetGoogleMapsConsentUseCase =
    GetGoogleMapsConsentUseCase(
        get<MapRepository>(),
        { get() }
    )

fun Scope.provideShouldShowPSPConfirmationDialogUseCase(): ShouldShowPSPConfirmationDialogUseCase =
    ShouldShowPSPConfirmationDialogUseCase(
        get<SelectedVehicleRepository>(),
        { get() },
        get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>()
    )
