package com.daldazo.mobiledevicekey.di

import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val mobileDeviceKeyModule: Module = module {
    // Each get() is resolved by type, so all three constructor dependencies must be registered in
    // Koin.
    viewModel { MobileDeviceKeyViewModel(get(), get(), get()) }
}
