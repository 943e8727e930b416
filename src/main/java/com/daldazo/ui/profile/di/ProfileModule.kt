package com.daldazo.ui.profile.di

import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.ui.profile.settings.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registered with viewModel, so Koin ties each SettingsViewModel to its owner instead of sharing
 * one instance.
 */
@JvmField
val profileModule: Module = module {
    // The repository's getEldaVo is handed over as a suspend function reference
    fun Scope.provideSettingsViewModel(): SettingsViewModel =
        SettingsViewModel(get<EldaVoRepository>()::getEldaVo)

    viewModel { provideSettingsViewModel() }
}
