/*
 * Creates MelbeNoRepositoryImpl for Dagger from a ktor HttpClient and a Configuration. Both are
 * taken from their providers on each get call and passed, in that order, to the repository
 * constructor.
 */
package technology.cariad.cat.carkeykit.evreza.pairing.melbeno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.di.Configuration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MelbeNoRepositoryImpl_Factory implements Factory<MelbeNoRepositoryImpl> {
  // HttpClient and Configuration are also the inputs of StatusRepositoryImpl_Factory, and
  // Configuration is also used by ActivityResultHandler_Factory. When those bindings are shared,
  // one client and one configuration can serve several classes.
  public final Provider<HttpClient> httpClientProvider;

  public final Provider<Configuration> configurationProvider;

  public MelbeNoRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<Configuration> configurationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MelbeNoRepositoryImpl get() {
    return newInstance(httpClientProvider.get(), configurationProvider.get());
  }

  public static MelbeNoRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new MelbeNoRepositoryImpl_Factory(httpClientProvider, configurationProvider);
  }

  public static MelbeNoRepositoryImpl newInstance(HttpClient httpClient,
      Configuration configuration) {
    // The scope metadata names no scope, so each call through get yields a new repository.
    return new MelbeNoRepositoryImpl(httpClient, configuration);
  }
}
