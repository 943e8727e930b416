@file:JvmName("VelraRelModuleKt")

package com.daldazo.ui.vehicle.di

import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val velraRelModule = module {
    // The String is looked up under the ID_SERVICE qualifier, so it must be registered with
    // exactly that name.
    single { DehaApi(get(), get<String>(ID_SERVICE)) }
    // Resolved once per container, so every later request for VelraRel gets this first
    // result and never asks the provider again.
    single<VelraRel> { get<VelraRelProvider>().getVelraRel() }

    factory { EditVelraRelViewModelFactory(get(), get()) }

    viewModel {
        EditIxdaTorViewModel(
            vehicle = get(),
            dehaService = get(),
            velraRel = get(),
            coroutineDispatcher = get(),
            featureHelper = get(),
        )
    }

    fun Scope.provideHybridGalsaTroTimersViewModel(): HybridGalsaTroTimersViewModel {
        val isFinishedTimersPendingRequestActual = get<IsFinishedTimersPendingRequestActualUseCase>()
        // Only the use case's invoke is handed over, so the view model depends on a function and
        // not on the use case class.
        return HybridGalsaTroTimersViewModel(
            isFinishedTimersPendingRequestActual = isFinishedTimersPendingRequestActual::invoke,
        )
    }

    viewModel { provideHybridGalsaTroTimersViewModel() }
}
