package com.daldazo.ui.di

import app.compose.screens6.SwitchFunction
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.service.storage.stores.AppRenameModalShownStore
import com.daldazo.ui.onboarding.OnboardingViewModel
import com.daldazo.ui.onboarding.renaming.RenamingOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The entry point's view models (splash, login, login with the identity kit, logout); the
 * definitions are those of [SwitchFunction] 22. The onboarding's view model shows its
 * environment button in debug builds; the renaming onboarding records in its store that it was
 * shown.
 */
@JvmField
val entryPointModule = module {
    SwitchFunction(22).invoke(this)
    viewModel { OnboardingViewModel(get<BuildConfigRepository>().isDebug) }
    viewModel { RenamingOnboardingViewModel(get<AppRenameModalShownStore>()::update) }
}
