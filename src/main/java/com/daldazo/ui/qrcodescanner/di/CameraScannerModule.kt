package com.daldazo.ui.qrcodescanner.di

import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val cameraScannerModule: Module = module {

    viewModel<MLKitConsentViewModel> {
        // Each get() is resolved by type in constructor order: consent setter, deep-link grantor,
        // legal-text lookup.
        MLKitConsentViewModel(
            get(),
            get(),
            get()
        )
    }
}
