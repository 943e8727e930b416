package com.daldazo.debugtools.di

import com.daldazo.debugtools.environment.EnvironmentsViewModel
import com.daldazo.domain.repository.AppRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The environments view model: the definition of app/wiring/LambdaDispatcher 20, with the
 * repository references that previews/AntennaSerializerInitializer hands it (both files wait on
 * the charging SDK part).
 */
val debugToolsModule: Module = module {
    factory {
        val repository = get<AppRepository>()
        EnvironmentsViewModel(repository::sessionEnvironment, repository::updateEnvironment)
    }
}
