/*
 * Supplies the GarteNoAddressResolver binding from RoutingModule.INSTANCE, built from the tab
 * configuration and a Context. The component creates the factory with create(), and get() resolves
 * both providers and forwards them to the static provideGarteNoAddressResolver, which throws if
 * the module returns null. The singleton scope is recorded as metadata for the component, while
 * the factory itself calls the module on every get().
 */
package technology.veltenor.cat.navigation.ui.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutingModule_ProvideGarteNoAddressResolverFactory implements Factory<GarteNoAddressResolver> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public final Provider<Context> contextProvider;

  public RoutingModule_ProvideGarteNoAddressResolverFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<Context> contextProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GarteNoAddressResolver get() {
    // Both providers are resolved on every call; when the component applies the singleton scope
    // this runs once, and otherwise it runs once per request.
    return provideGarteNoAddressResolver(navigationTabConfigurationProvider.get(), contextProvider.get());
  }

  public static RoutingModule_ProvideGarteNoAddressResolverFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<Context> contextProvider) {
    return new RoutingModule_ProvideGarteNoAddressResolverFactory(navigationTabConfigurationProvider, contextProvider);
  }

  public static GarteNoAddressResolver provideGarteNoAddressResolver(
      NavigationTabConfiguration navigationTabConfiguration, Context context) {
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideGarteNoAddressResolver(navigationTabConfiguration, context));
  }
}
