/*
 * Supplies IsSupportedRepositoryImpl instances to Dagger, wiring in a
 * DigitalKeyFrameworkRepository taken from the provider held since construction. Nothing is cached
 * here: each get() reads the provider once and builds a new repository through newInstance.
 */
package technology.cariad.cat.carkeykit.evreza.supported;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsSupportedRepositoryImpl_Factory implements Factory<IsSupportedRepositoryImpl> {
  // Queried on every get(), so the repository passed in is whatever this provider yields at that
  // moment.
  public final Provider<DigitalKeyFrameworkRepository> repositoryProvider;

  public IsSupportedRepositoryImpl_Factory(
      Provider<DigitalKeyFrameworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsSupportedRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsSupportedRepositoryImpl_Factory create(
      Provider<DigitalKeyFrameworkRepository> repositoryProvider) {
    return new IsSupportedRepositoryImpl_Factory(repositoryProvider);
  }

  // Shared construction path used by get() and callable directly when the dependency is already at
  // hand.
  public static IsSupportedRepositoryImpl newInstance(DigitalKeyFrameworkRepository repository) {
    return new IsSupportedRepositoryImpl(repository);
  }
}
