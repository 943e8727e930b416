package com.daldazo.lorvenia.di

import app.di.definitions2.ConfigFlagSupplier
import app.di.definitions2.KoinModuleDefinitions
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import com.daldazo.domain.vehicle.mdk.GetMdkCapabilityStatusUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val vehicleDomainModule: Module = module(createdAtStart = false) {
    // The rest of the module's definitions: [KoinModuleDefinitions] 13.
    KoinModuleDefinitions(13).invoke(this)
    // factory: each injection builds a new use case and re-runs the provider.
    factory {
        provideGetMdkCapabilityStatusUseCase()
    }

    factory {
        provideMLKitConsentUseCase()
    }
}

fun Scope.provideGetMdkCapabilityStatusUseCase(): GetMdkCapabilityStatusUseCase {
    // The repository is resolved right away; the second dependency is resolved lazily from this scope.
    val selectedVehicleRepository = get<SelectedVehicleRepository>()
    // The first lambda returns the captured repository's capability status flow. The second reads
    // the MobileDeviceKeyEnabled flag (ConfigFlagSupplier 27) on every call.
    return GetMdkCapabilityStatusUseCase(
        { selectedVehicleRepository.capabilityStatusFlow },
        ConfigFlagSupplier(this, 27)
    )
}

fun Scope.provideMLKitConsentUseCase(): MLKitConsentUseCase {
    // MLKitConsentRepository is resolved when the factory runs, so a missing definition fails at
    // creation.
    // The banner flag (MLKitConsentBannerEnabled): ConfigFlagSupplier 28, read on each call.
    return MLKitConsentUseCase(
        get<MLKitConsentRepository>(),
        ConfigFlagSupplier(this, 28)
    )
}
