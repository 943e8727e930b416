/*
 * Supplies SaveStartSoCUseCase through DataModule.Companion.provideSaveStartSoCUseCase, which
 * builds it from a RouteOptionsRepository. SaveStartSoCUseCase_Factory, by contrast, takes two
 * function values directly. Each get() reads the repository provider and calls the module method
 * again.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;
import technology.veltenor.cat.navigation.ui.core.data.SaveStartSoCUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideSaveStartSoCUseCaseFactory implements Factory<SaveStartSoCUseCase> {
  public final Provider repositoryProvider;

  public DataModule_Companion_ProvideSaveStartSoCUseCaseFactory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveStartSoCUseCase get() {
    // A provider yielding something other than RouteOptionsRepository fails here with
    // ClassCastException.
    return provideSaveStartSoCUseCase((RouteOptionsRepository) repositoryProvider.get());
  }

  public static DataModule_Companion_ProvideSaveStartSoCUseCaseFactory create(
      Provider<RouteOptionsRepository> repositoryProvider) {
    return new DataModule_Companion_ProvideSaveStartSoCUseCaseFactory(repositoryProvider);
  }

  /**
   * Callable without providers. A null from the module method is turned into a
   * NullPointerException.
   */
  public static SaveStartSoCUseCase provideSaveStartSoCUseCase(RouteOptionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSaveStartSoCUseCase(repository));
  }
}
