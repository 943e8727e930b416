/*
 * Koin module that registers the vehicle health use cases as singletons.
 * ShouldShowHealthWarningUseCase receives the section check as a reference to its invoke.
 */
package com.daldazo.domain.vehiclehealth

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val vehicleHealthDomainModule = module {
    singleOf(::GetVehicleHealthInspectionCapabilityStateUseCase)
    single {
        ShouldShowHealthWarningUseCase(get(), get(), get(), get<ShouldShowWarningLightsSectionUseCase>()::invoke)
    }
    singleOf(::ShouldShowWarningLightsSectionUseCase)
}
