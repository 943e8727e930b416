/*
 * Creates the DeviceLocationProvider from an Android Context by calling
 * MapModule.INSTANCE.provideDeviceLocationProvider and rejecting a null result. The search use
 * case factory takes this type as one of its inputs.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;

/**
 * The scope is metadata only; each get() asks the context provider and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MapModule_ProvideDeviceLocationProviderFactory implements Factory<DeviceLocationProvider> {
  public final Provider<Context> contextProvider;

  public MapModule_ProvideDeviceLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLocationProvider get() {
    return provideDeviceLocationProvider(contextProvider.get());
  }

  public static MapModule_ProvideDeviceLocationProviderFactory create(
      Provider<Context> contextProvider) {
    return new MapModule_ProvideDeviceLocationProviderFactory(contextProvider);
  }

  public static DeviceLocationProvider provideDeviceLocationProvider(Context context) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideDeviceLocationProvider(context));
  }
}
