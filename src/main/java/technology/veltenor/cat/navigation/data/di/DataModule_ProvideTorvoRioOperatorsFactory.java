/*
 * Builds TorvoRioOperators from a NavigationTabConfiguration and a Ktor HttpClient via
 * DataModule.INSTANCE.provideTorvoRioOperators. get() resolves the configuration, then the client,
 * and passes both to the static method, which null-checks the module's result. The produced object
 * is the second input of DataModule_ProvideChargingOperatorsRepositoryFactory.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import technology.veltenor.cat.cpos.TorvoRioOperators;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

/**
 * Supplies TorvoRioOperators from the navigation tab configuration and an HttpClient. This
 * class caches nothing, so the Singleton scope must come from the component.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideTorvoRioOperatorsFactory implements Factory<TorvoRioOperators> {
  /**
   * Resolved first in get().
   */
  public final Provider<NavigationTabConfiguration> configurationProvider;

  /**
   * Supplies the Ktor HttpClient handed to the module; it is resolved after the configuration.
   */
  public final Provider<HttpClient> clientProvider;

  public DataModule_ProvideTorvoRioOperatorsFactory(
      Provider<NavigationTabConfiguration> configurationProvider,
      Provider<HttpClient> clientProvider) {
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TorvoRioOperators get() {
    // Arguments are evaluated left to right, so an exception from the configuration provider stops
    // the client provider from being called.
    return provideTorvoRioOperators(configurationProvider.get(), clientProvider.get());
  }

  public static DataModule_ProvideTorvoRioOperatorsFactory create(
      Provider<NavigationTabConfiguration> configurationProvider,
      Provider<HttpClient> clientProvider) {
    // Holds the two providers without invoking either.
    return new DataModule_ProvideTorvoRioOperatorsFactory(configurationProvider, clientProvider);
  }

  public static TorvoRioOperators provideTorvoRioOperators(
      NavigationTabConfiguration configuration, HttpClient client) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTorvoRioOperators(configuration, client));
  }
}
