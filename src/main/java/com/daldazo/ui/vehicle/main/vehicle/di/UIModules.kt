package com.daldazo.ui.vehicle.main.vehicle.di

import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registered as single, so every injection point shares one VehicleGarageUIModel instance.
 */
@JvmField
val uiModelsModule: Module = module {
    single { VehicleGarageUIModel(vehicleTabViewState = get(), navigator = get()) }
}
