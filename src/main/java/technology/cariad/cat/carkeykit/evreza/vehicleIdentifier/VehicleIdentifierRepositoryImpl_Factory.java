/*
 * Creates VehicleIdentifierRepositoryImpl objects for Dagger by combining an HttpClient with a
 * Configuration. create wraps the two providers in a factory. get() pulls one value from each
 * provider and delegates to newInstance, which calls the constructor, so a constructor change
 * needs matching edits in newInstance and get().
 */
package technology.cariad.cat.carkeykit.evreza.vehicleIdentifier;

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
public final class VehicleIdentifierRepositoryImpl_Factory implements Factory<VehicleIdentifierRepositoryImpl> {
  public final Provider<HttpClient> clientProvider;

  public final Provider<Configuration> configurationProvider;

  public VehicleIdentifierRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<Configuration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VehicleIdentifierRepositoryImpl get() {
    // Each call yields a fresh repository, so any sharing of one instance must come from the
    // component that holds this factory.
    return newInstance(clientProvider.get(), configurationProvider.get());
  }

  public static VehicleIdentifierRepositoryImpl_Factory create(Provider<HttpClient> clientProvider,
      Provider<Configuration> configurationProvider) {
    return new VehicleIdentifierRepositoryImpl_Factory(clientProvider, configurationProvider);
  }

  public static VehicleIdentifierRepositoryImpl newInstance(HttpClient client,
      Configuration configuration) {
    return new VehicleIdentifierRepositoryImpl(client, configuration);
  }
}
