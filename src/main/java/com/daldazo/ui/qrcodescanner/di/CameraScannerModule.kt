package com.daldazo.ui.qrcodescanner.di

import app.compose.screens6.SwitchFunction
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
    // The function-typed arguments have no definitions of their own: the view model as
    // [SwitchFunction] 24 builds it (the consent repository's setter, the legal-text lookup) takes
    // the place of the definition above.
    SwitchFunction(24).invoke(this)
}
