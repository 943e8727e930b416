/*
 * Creates DeactivateServiceCardRepositoryImpl for Dagger from an HttpClient and a Configuration.
 * The factory stores the two providers given at construction. get() resolves each one once, client
 * first and then configuration, and passes them to newInstance, which invokes the constructor.
 * Nothing is cached, so every get() yields a separate repository.
 */
package technology.cariad.cat.carkeykit.servicecard.deactivate;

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
public final class DeactivateServiceCardRepositoryImpl_Factory implements Factory<DeactivateServiceCardRepositoryImpl> {
  // Read on each get(). If the component binds HttpClient as shared, every repository built here
  // uses the same client.
  public final Provider<HttpClient> clientProvider;

  public final Provider<Configuration> configurationProvider;

  public DeactivateServiceCardRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<Configuration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeactivateServiceCardRepositoryImpl get() {
    return newInstance(clientProvider.get(), configurationProvider.get());
  }

  public static DeactivateServiceCardRepositoryImpl_Factory create(
      Provider<HttpClient> clientProvider, Provider<Configuration> configurationProvider) {
    return new DeactivateServiceCardRepositoryImpl_Factory(clientProvider, configurationProvider);
  }

  // Static, so code that already holds both values can build the repository without a factory or
  // providers.
  public static DeactivateServiceCardRepositoryImpl newInstance(HttpClient client,
      Configuration configuration) {
    return new DeactivateServiceCardRepositoryImpl(client, configuration);
  }
}
