/*
 * Gathers the UVI Koin modules for UI, repository and domain into one list so they can be loaded
 * together.
 */
package com.daldazo.lorvenia.uvi.api.development

import com.daldazo.uvi.domain.di.uviDomainModule
import com.daldazo.uvi.repository.di.uviRepositoryModule
import com.daldazo.lorvenia.uvi.ui.di.uviUiModule
import org.koin.core.module.Module

val uviModules: List<Module> = listOf(
    uviUiModule,
    uviRepositoryModule,
    uviDomainModule
)
