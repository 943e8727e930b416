/*
 * Builds DaggerViewModelFactory instances from two maps keyed by ViewModel class: one holding
 * assisted saved-state factories and one holding plain view model providers. get() pulls both maps
 * from their providers on each call and passes them, in that order, to newInstance(), which calls
 * the constructor. create() only wraps the two providers.
 */
package technology.veltenor.cat.navigation.presentation.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory;

/**
 * The dagger.Reusable scope allows a component to hand out an instance it already made, but get()
 * itself always constructs a new one, so any reuse happens in the code holding this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedSavedStateViewModelFactoriesProvider;

  /**
   * Map values are javax.inject providers, so the map holds no ViewModel objects itself; each view
   * model is created only when its provider is called.
   */
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedSavedStateViewModelFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    this.assistedSavedStateViewModelFactoriesProvider = assistedSavedStateViewModelFactoriesProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return newInstance(assistedSavedStateViewModelFactoriesProvider.get(), viewModelProvidersProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedSavedStateViewModelFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    return new DaggerViewModelFactory_Factory(assistedSavedStateViewModelFactoriesProvider, viewModelProvidersProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedSavedStateViewModelFactories,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders) {
    return new DaggerViewModelFactory(assistedSavedStateViewModelFactories, viewModelProviders);
  }
}
