/*
 * Registers each navigation ViewModel's assisted factory in the class-keyed map that
 * DaggerViewModelFactory reads, and exposes DaggerViewModelFactory as the ViewModelFactory
 * binding.
 */
package technology.veltenor.cat.navigation.presentation.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

/**
 * Dagger module for ViewModels.
 */
@Module
internal interface ViewModelModule {
    /**
     * Declared so the plain ViewModel map may be empty; Dagger also offers it as the
     * Provider-valued map that DaggerViewModelFactory injects.
     */
    @Multibinds
    fun viewModels(): Map<Class<out ViewModel>, ViewModel>

    /**
     * Declares the assisted factory map; the five IntoMap bindings below fill it, and a duplicate
     * ViewModelKey would fail at compile time.
     */
    @Multibinds
    fun assistedViewModels(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

    /**
     * The key is the ViewModel class while the bound value is its Factory, so
     * DaggerViewModelFactory looks up the class and calls create(handle) on the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrideVioViewModel::class)
    fun bindBrideVioViewModel(
        factory: BrideVioViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(TorvoRioOperatorsPreferAvoidViewModel::class)
    fun bindTorvoRioOperatorsPreferAvoidViewModel(
        factory: TorvoRioOperatorsPreferAvoidViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(TorvoRioOperatorsSelectionViewModel::class)
    fun bindTorvoRioOperatorsSelectionViewModel(
        factory: TorvoRioOperatorsSelectionViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(DateAndTimeEditViewModel::class)
    fun bindDateAndTimeEditViewModel(viewModel: DateAndTimeEditViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(MapSettingsViewModel::class)
    fun bindMapSettingsViewModel(
        factory: MapSettingsViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Lets consumers depend on the interface; the factory is Reusable, so Dagger may share one
     * instance.
     */
    @Binds
    fun bindsViewModelFactory(factory: DaggerViewModelFactory): ViewModelFactory
}
