/*
 * Creates KeyUsageRepositoryImpl for Dagger from a single DigitalKeyFrameworkRepository. On each
 * get call it takes that repository from the stored provider and passes it to the
 * KeyUsageRepositoryImpl constructor.
 */
package technology.cariad.cat.carkeykit.evreza.keyusage;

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
public final class KeyUsageRepositoryImpl_Factory implements Factory<KeyUsageRepositoryImpl> {
  public final Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider;

  public KeyUsageRepositoryImpl_Factory(
      Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider) {
    this.evreZaFrameworkRepositoryProvider = evreZaFrameworkRepositoryProvider;
  }

  @Override
  public KeyUsageRepositoryImpl get() {
    // The scope metadata here names no scope, and every call builds a new KeyUsageRepositoryImpl,
    // so repeated get calls on this factory return distinct repositories.
    return newInstance(evreZaFrameworkRepositoryProvider.get());
  }

  public static KeyUsageRepositoryImpl_Factory create(
      Provider<DigitalKeyFrameworkRepository> evreZaFrameworkRepositoryProvider) {
    return new KeyUsageRepositoryImpl_Factory(evreZaFrameworkRepositoryProvider);
  }

  // For callers that already hold the framework repository and want to skip the provider lookup.
  public static KeyUsageRepositoryImpl newInstance(
      DigitalKeyFrameworkRepository evreZaFrameworkRepository) {
    return new KeyUsageRepositoryImpl(evreZaFrameworkRepository);
  }
}
