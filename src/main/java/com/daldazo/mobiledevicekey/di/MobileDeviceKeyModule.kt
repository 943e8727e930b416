package com.daldazo.mobiledevicekey.di

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.mobiledevicekey.screen.VwdCarKeyKitUiResources
import com.daldazo.service.http.di.EndpointProvider
import kotlinx.coroutines.flow.Flow
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import technology.cariad.cat.carkeykit.oem.google.GoogleCarKeyFactory
import technology.veltenor.cat.carkeykit.CarKeyFactory

/**
 * The car key factory, the car key kit's resources and the view model, as the merged definitions
 * (app/compose/lambdas5/LambdaDispatcher 3 to 5) build them: the factory talks to the MDK endpoint,
 * and the view model reads the selected vehicle's flow.
 */
@Suppress("UNCHECKED_CAST")
val mobileDeviceKeyModule: Module = module {
    single<CarKeyFactory> { GoogleCarKeyFactory(get(), get(), get<EndpointProvider>().mdkEndpoint) }
    factory { VwdCarKeyKitUiResources(get(), get()) }
    // Each get() is resolved by type, so all three constructor dependencies must be registered in
    // Koin.
    viewModel {
        val repository = get<SelectedVehicleRepository>()
        MobileDeviceKeyViewModel(
            get(),
            { repository.vehicleFlow as Flow<Vehicle> },
            get<VwdCarKeyKitUiResources>().carKeyKitUiResources,
        )
    }
}
