/*
 * Builds an UpdateFavoriteDestinationOrderUseCase from a GetAllDestinationsUseCase and a WelteTro,
 * both taken from providers held since construction. get() resolves the two providers and passes
 * the results to the static provideUpdateFavoriteDestinationOrderUseCase, which forwards them to
 * DataModule.Companion and rejects a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCase;

/**
 * Singleton scope is stored only as metadata; this class holds no built instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideUpdateFavoriteDestinationOrderUseCaseFactory implements Factory<UpdateFavoriteDestinationOrderUseCase> {
  /**
   * Resolved before welteTroProvider on each get(), following the parameter order of the module
   * method.
   */
  public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;

  public final Provider<WelteTro> welteTroProvider;

  public DataModule_Companion_ProvideUpdateFavoriteDestinationOrderUseCaseFactory(
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<WelteTro> welteTroProvider) {
    this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    this.welteTroProvider = welteTroProvider;
  }

  @Override
  public UpdateFavoriteDestinationOrderUseCase get() {
    // Both providers are asked on every call, so whether the use case shares a
    // GetAllDestinationsUseCase or WelteTro with other consumers depends on those
    // bindings' own scopes.
    return provideUpdateFavoriteDestinationOrderUseCase(getAllDestinationsUseCaseProvider.get(), welteTroProvider.get());
  }

  /**
   * Each create() call returns a new factory around the given providers.
   */
  public static DataModule_Companion_ProvideUpdateFavoriteDestinationOrderUseCaseFactory create(
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<WelteTro> welteTroProvider) {
    return new DataModule_Companion_ProvideUpdateFavoriteDestinationOrderUseCaseFactory(getAllDestinationsUseCaseProvider, welteTroProvider);
  }

  public static UpdateFavoriteDestinationOrderUseCase provideUpdateFavoriteDestinationOrderUseCase(
      GetAllDestinationsUseCase getAllDestinationsUseCase, WelteTro welteTro) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideUpdateFavoriteDestinationOrderUseCase(getAllDestinationsUseCase, welteTro));
  }
}
