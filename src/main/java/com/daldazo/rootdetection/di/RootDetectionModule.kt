package com.daldazo.rootdetection.di

import app.di.definitions2.LambdaDispatcher
import com.daldazo.rootdetection.domain.UseCaseRootDetection
import com.daldazo.rootdetection.ui.RootDetectionViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The root detection view model and use case, as factories with the definitions of
 * [LambdaDispatcher] 24 and 25 (the registration of app/lambdas2/ConfigurableLambda 5).
 */
@Suppress("UNCHECKED_CAST")
val rootDetectionModule: Module = module {
    factory<RootDetectionViewModel>(definition = LambdaDispatcher(24) as Definition<RootDetectionViewModel>)
    factory<UseCaseRootDetection>(definition = LambdaDispatcher(25) as Definition<UseCaseRootDetection>)
}
