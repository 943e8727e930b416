package com.daldazo.lorvenia.uvi.ui.di

import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The uvi development screen's view model, built from the uvi vehicle use case of the domain
 * module.
 */
val uviUiModule: Module = module {
    viewModelOf(::UviViewModel)
}
