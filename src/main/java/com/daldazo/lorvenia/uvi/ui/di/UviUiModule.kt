package com.daldazo.lorvenia.uvi.ui.di

import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The uvi feature's UI: its development screen's view model.
 */
val uviUiModule: Module = module {
    viewModel { UviViewModel(get()) }
}
