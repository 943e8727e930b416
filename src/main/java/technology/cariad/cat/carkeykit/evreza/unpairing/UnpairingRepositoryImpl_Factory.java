/*
 * Builds UnpairingRepositoryImpl for Dagger from an HttpClient and a Configuration, each drawn
 * from its own provider. The factory stores only the two providers. Every get() resolves both
 * again and passes them to newInstance, which calls the constructor, so no repository is reused
 * here.
 */
package technology.cariad.cat.carkeykit.evreza.unpairing;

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
    "rawtypes"
})
public final class UnpairingRepositoryImpl_Factory implements Factory<UnpairingRepositoryImpl> {
  public final Provider<HttpClient> clientProvider;

  public final Provider<Configuration> configurationProvider;

  public UnpairingRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<Configuration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UnpairingRepositoryImpl get() {
    // The client is resolved before the configuration, matching newInstance's parameter order.
    // Swapping them would not compile because the two types differ.
    return newInstance(clientProvider.get(), configurationProvider.get());
  }

  public static UnpairingRepositoryImpl_Factory create(Provider<HttpClient> clientProvider,
      Provider<Configuration> configurationProvider) {
    return new UnpairingRepositoryImpl_Factory(clientProvider, configurationProvider);
  }

  public static UnpairingRepositoryImpl newInstance(HttpClient client,
      Configuration configuration) {
    return new UnpairingRepositoryImpl(client, configuration);
  }
}
