/*
 * Creates CarPairRepositoryImpl for Dagger from one DigitalKeyFrameworkRepository.
 * KeyUsageRepositoryImpl_Factory consumes the same dependency type, so both repositories can rest
 * on one framework repository when its binding is shared.
 */
package technology.cariad.cat.carkeykit.evreza.pairing.carpair;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarPairRepositoryImpl_Factory implements Factory<CarPairRepositoryImpl> {
  public final Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider;

  public CarPairRepositoryImpl_Factory(
      Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider) {
    this.evreZaFrameworkRepositoryProvider = evreZaFrameworkRepositoryProvider;
  }

  @Override
  public CarPairRepositoryImpl get() {
    // The provider is consulted on every call and a new repository is built each time, since the
    // scope metadata for this factory names no scope.
    return newInstance(evreZaFrameworkRepositoryProvider.get());
  }

  public static CarPairRepositoryImpl_Factory create(
      Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider) {
    return new CarPairRepositoryImpl_Factory(evreZaFrameworkRepositoryProvider);
  }

  // Direct construction for callers that already have the framework repository at hand.
  public static CarPairRepositoryImpl newInstance(
      DigitalKeyFrameworkRepository evreZaFrameworkRepository) {
    return new CarPairRepositoryImpl(evreZaFrameworkRepository);
  }
}
