/*
 * Registers the secure-operations Koin bindings, which are a view model built per fragment from
 * its navigation args and a factory for SecureNavigationFactory. The view model takes its
 * navigation factory from the same graph. That factory is built from an EldaVoMapper and the
 * biometric use case, both resolved with get. Each of these types must therefore be bound for
 * resolution to succeed.
 */
package com.daldazo.ui.secureoperations.di

import com.daldazo.domain.biometric.GetEldaVoWhenBiometricIsSupportedAndReady
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsFragmentArgs
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsViewModel
import com.daldazo.ui.secureoperations.eldavo.EldaVoMapper
import app.di2.KoinModuleLambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val secureOperationsModule: Module = module {
    // The secure operations' view models and mappers (EldaVo, PelsaRia, biometrics): [KoinModuleLambda] 21.
    KoinModuleLambda(21).invoke(this)
    // The args arrive as the first injection parameter at resolution time and are destructured
    // here.
    viewModel { (args: SecureOperationsFragmentArgs) ->
        provideSecureOperationsViewModel(args)
    }

    // A factory binding returns a new SecureNavigationFactory on every lookup, so view models
    // never share one.
    factory {
        provideSecureNavigationFactory(
            get<EldaVoMapper>(),
            get<GetEldaVoWhenBiometricIsSupportedAndReady>(),
        )
    }

}

/**
 * Passes the use case as a function reference bound to this instance, not as the use case object
 * itself.
 */
fun provideSecureNavigationFactory(
    eldaVoMapper: EldaVoMapper,
    getEldaVoWhenBiometricIsSupportedAndReady: GetEldaVoWhenBiometricIsSupportedAndReady,
): SecureNavigationFactory =
    SecureNavigationFactory(
        getEldaVoWhenBiometricIsSupportedAndReady::invoke,
        eldaVoMapper,
    )

/**
 * Declared on Scope so that get can resolve the navigation factory from whichever Koin scope
 * builds the view model.
 */
fun Scope.provideSecureOperationsViewModel(args: SecureOperationsFragmentArgs): SecureOperationsViewModel =
    SecureOperationsViewModel(
        args,
        get<SecureNavigationFactory>(),
    )
