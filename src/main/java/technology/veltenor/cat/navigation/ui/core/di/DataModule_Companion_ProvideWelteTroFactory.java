/*
 * Supplies WelteTro via DataModule.Companion.provideWelteTro from a Ktor HttpClient and the
 * NavigationTabConfiguration. Each get() reads both providers and calls the module method again.
 * This factory by itself keeps no WelteTro between calls.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideWelteTroFactory implements Factory<WelteTro> {
  public final Provider clientProvider;

  public final Provider configurationProvider;

  public DataModule_Companion_ProvideWelteTroFactory(Provider clientProvider,
      Provider configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WelteTro get() {
    // The client is read before the configuration. A provider of the wrong type fails with
    // ClassCastException before the module method runs.
    return provideWelteTro((HttpClient) clientProvider.get(), (NavigationTabConfiguration) configurationProvider.get());
  }

  public static DataModule_Companion_ProvideWelteTroFactory create(
      Provider<HttpClient> clientProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DataModule_Companion_ProvideWelteTroFactory(clientProvider, configurationProvider);
  }

  /**
   * Static route for callers holding both values. checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static WelteTro provideWelteTro(HttpClient client,
      NavigationTabConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideWelteTro(client, configuration));
  }
}
